/*
 * Draws CargoInfoSectionFreighterInternational on its own. It passes new InputWrapper values for
 * origin, destination, CMR date and request date, remembered callbacks that discard whatever they
 * receive, a remembered TextFieldState for the CMR number, and no CMR number error.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import ir.huri.jcal.JalaliCalendar

@Suppress("detekt:FunctionNaming", "detekt:ktlint:standard:function-naming")
internal object `Complaint141FreighterInternationalFormLambda2` {
    @Composable
    operator fun invoke() {
        // InputWrapper instances are not wrapped in remember, so each recomposition builds new
        // ones, unlike the remembered callbacks.
        val wrapper = InputWrapper()
        // remember keeps the same lambda across recompositions, so the section gets a stable
        // callback. The typed parameter fixes the lambda to the String callback type the section
        // expects.
        val onSourceOriginValueChange =
            remember {
                { _: String -> }
            }
        val wrapper2 = InputWrapper()
        val onDestinationOriginValueChange =
            remember {
                { _: String -> }
            }
        val wrapper3 = InputWrapper()
        val onShippingStartDateChange =
            remember {
                { _: JalaliCalendar -> }
            }
        val wrapper4 = InputWrapper()
        val onShippingEndDateChange =
            remember {
                { _: JalaliCalendar -> }
            }
        // Remembered so that text typed into the CMR number field survives recomposition.
        val bottomSheetContent = remember { TextFieldState() }
        val onCargoDescribeSheetVisibilityChange = remember { { } }
        CargoInfoSectionFreighterInternational(
            cmrDateLabel = wrapper3,
            datePickerCMRDateOnConfirm = onShippingStartDateChange,
            requestDateLabel = wrapper4,
            datePickerRequestDateOnConfirm = onShippingEndDateChange,
            originLabel = wrapper,
            onOriginEntered = onSourceOriginValueChange,
            destinationLabel = wrapper2,
            onDestinationEntered = onDestinationOriginValueChange,
            createCMRNumberInputState = bottomSheetContent,
            isCMRNumberError = null,
            navigateToLogOutDialogScreen = onCargoDescribeSheetVisibilityChange,
        )
    }
}
