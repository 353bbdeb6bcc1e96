/*
 * Keeps five shared composable lambdas for the new-complaint registration screen. Each is a val
 * created once on the object, so every reference reuses the same instance. Three of them render
 * labels from core string resources for date, time and a description hint. The fourth shows a
 * loading list inside an AnimatedVisibilityScope. The last renders RegisterComplaintScreen with
 * fixed sample data and empty callbacks.
 */
package com.melnotia.owner.ui.others

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melnotia.core.data.UIState
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.network.model.PassComplaintBaseData
import com.melnotia.core.network.model.main.ComplaintViolationTypeValueItem
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.ui.utils.inputValidation.InputWrapper

object `ComposableSingletons$OwnerNewComplaintRegisterScreenKt` {
    /**
     * Lambdas 1 to 3 differ only in the string resource they label.
     */
    internal val lambda_1: @Composable () -> Unit = { Lambda1Content() }

    internal val lambda_2: @Composable () -> Unit = { Lambda2Content() }

    internal val lambda_3: @Composable () -> Unit = { Lambda3Content() }

    /**
     * The receiver makes this usable as AnimatedVisibility content; the scope itself is not read.
     */
    internal val lambda_4: @Composable AnimatedVisibilityScope.() -> Unit = { Lambda4Content() }

    internal val lambda_5: @Composable () -> Unit = { Lambda5Content() }

    @Composable
    private fun Lambda1Content() {
        // Because the colour is read from LocalAppColorScheme.current, the label follows whichever
        // scheme the enclosing composition provides.
        labelW500MelnoTia(
            text = stringResource(
                com.melnotia.driversinquiryapp.core.R.string.input_date
            ),
            color = LocalAppColorScheme.current.textSecondary
        )
    }

    @Composable
    private fun Lambda2Content() {
        labelW500MelnoTia(
            text = stringResource(
                com.melnotia.driversinquiryapp.core.R.string.input_time
            ),
            color = LocalAppColorScheme.current.textSecondary
        )
    }

    @Composable
    private fun Lambda3Content() {
        labelW500MelnoTia(
            text = stringResource(
                com.melnotia.driversinquiryapp.core.R.string.document_register_complaint_description_hint
            ),
            color = LocalAppColorScheme.current.textSecondary
        )
    }

    @Composable
    private fun Lambda4Content() {
        // The arguments are positional: two 16.dp sizes followed by false, so their order must
        // match LoadingStateList's parameters.
        LoadingStateList(16.dp, 16.dp, false)
    }

    // Register screen filled with fixed sample data and no-op callbacks
    @Composable
    private fun Lambda5Content() {
        // Every callback is an empty lambda, so interacting with this instance changes nothing
        // beyond its own local state.
        RegisterComplaintScreen(
            {  },
            UIState.Companion.none(),
            PassComplaintBaseData(
                "123456987456321", "", "Freighter",
                "BOL", "123456", "شرکت بین المللی"
            ),
            "بارنامه",
            InputWrapper(),
            InputWrapper(),
            {  },
            {  },
            listOf(
                ComplaintViolationTypeValueItem(
                    id = "1",
                    title = "عنوان تخلف یک"
                ),
                ComplaintViolationTypeValueItem(
                    id = "۲",
                    title = "عنوان تخلف دو"
                )
            ),
            "1",
            {  },
            remember { TextFieldState() },
            {  }
        )
    }
}
