/*
 * Supplies five composable lambdas for the new-complaint form. Three render labels for the date,
 * time and description fields. One shows a padded LoadingStateList as animated content, and one
 * renders the whole RegisterComplaintScreen with literal inputs and empty callbacks. Label text
 * comes from string resources and color from LocalAppColorScheme, so the labels follow the current
 * locale and theme.
 */
package com.melnotia.company.ui.others

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melnotia.core.data.UIState
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import com.melnotia.driversinquiryapp.core.R

// Shared composable lambdas for the new complaint register screen.
object `ComposableSingletons$CompanyOwnerNewComplaintRegisterScreenKt` {
    /**
     * Reads LocalAppColorScheme.current during composition, so a change to the provided color
     * scheme recomposes the label with the new textSecondary color; the next two lambdas differ
     * only in the string resource.
     */
    internal val `lambda-1`:
        @Composable () -> Unit =
        @Composable {
            labelW500MelnoTia(
                text = stringResource(R.string.input_date),
                color = LocalAppColorScheme.current.textSecondary,
            )
        }

    internal val `lambda-2`:
        @Composable () -> Unit =
        @Composable {
            labelW500MelnoTia(
                text = stringResource(R.string.input_time),
                color = LocalAppColorScheme.current.textSecondary,
            )
        }

    internal val `lambda-3`:
        @Composable () -> Unit =
        @Composable {
            labelW500MelnoTia(
                text = stringResource(R.string.document_register_complaint_description_hint),
                color = LocalAppColorScheme.current.textSecondary,
            )
        }

    internal val `lambda-4`:
        @Composable AnimatedVisibilityScope.() -> Unit =
        @Composable {
            // Sets 16 dp of padding on both axes. The unnamed false fills the third parameter,
            // which Kotlin accepts only because the two named arguments sit in their own
            // positions.
            LoadingStateList(
                contentPaddingHorizontal =
                16.dp,
                contentPaddingVertical = 16.dp,
                false,
            )
        }

    internal val `lambda-5`:
        @Composable () -> Unit =
        @Composable {
            // remember keeps one TextFieldState across recompositions, so typed text survives
            // instead of being reset each time this lambda recomposes.
            val input = remember { TextFieldState() }
            // Named and positional arguments are mixed here. Each unnamed value binds by its
            // position, including the empty lambdas, UIState.none() and the literal label string.
            // Reordering RegisterComplaintScreen's parameters would silently rebind them.
            RegisterComplaintScreen(
                {},
                UIState.none(),
                passComplaintBaseData =
                com.melnotia.core.network.model
                    .PassComplaintBaseData(
                        cardNumber = "123456987456321",
                        guid = "",
                        moduleName = "Freighter",
                        type = "BOL",
                        example = "123456",
                        contractorOrFullName = "شرکت بین المللی",
                    ),
                "بارنامه",
                input = InputWrapper(),
                dateInput = InputWrapper(),
                {},
                {},
                priorityTypes =
                listOf(
                    com.melnotia.core.network.model.main.ComplaintViolationTypeValueItem(
                        value = "1",
                        text = "عنوان تخلف یک",
                    ),
                    com.melnotia.core.network.model.main.ComplaintViolationTypeValueItem(
                        value = "۲",
                        text = "عنوان تخلف دو",
                    ),
                ),
                selectedPriority = "1",
                {},
                state = input,
                {},
            )
        }
}
