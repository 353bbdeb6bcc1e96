package com.melnotia.core.ui.utils.inputValidation

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * The text of one form field and the string resource of its error (null while the field is valid).
 * Parcelable, because view models keep it in their SavedStateHandle.
 */
@Parcelize
data class InputWrapper(
    val inputString: String = "",
    @StringRes val error: Int? = null,
) : Parcelable

fun String.toInputWrapper(): InputWrapper = InputWrapper(inputString = this)
