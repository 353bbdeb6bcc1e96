/*
 * Holds one fixed composable block that renders DocumentInfoSectionFreighterInternational for the
 * FREIGHTER driver type.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melnotia.core.data.enums.ComplaintDriverType
import com.melnotia.core.ui.utils.inputValidation.InputWrapper

internal object ComposableSingletonsComplaint141FreighterInternationalFormKt9 {
    /**
     * Each InputWrapper is newly empty and each callback is a no-op, so the section shows fixed
     * values and ignores input.
     */
    val `lambda-5`: @Composable () -> Unit = {
        DocumentInfoSectionFreighterInternational(Modifier, ComplaintDriverType.FREIGHTER, "3", InputWrapper(), "369", {}, InputWrapper(), "369", {}, InputWrapper(), {}, {})
    }
}
