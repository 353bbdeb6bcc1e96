/*
 * Draws CargoInfoSectionFreighterInternational on its own. It passes new InputWrapper values for
 * the two origins and the two shipping dates, remembered callbacks that discard whatever they
 * receive, a remembered TextFieldState for the bottom sheet, and no snackbar host.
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
        // Remembered so that text typed into the bottom sheet survives recomposition.
        val bottomSheetContent = remember { TextFieldState() }
        val onCargoDescribeSheetVisibilityChange = remember { { } }
        CargoInfoSectionFreighterInternational(
            shippingStartDate = wrapper3,
            onShippingStartDateChange = onShippingStartDateChange,
            shippingEndDate = wrapper4,
            onShippingEndDateChange = onShippingEndDateChange,
            sourceOrigin = wrapper,
            onSourceOriginValueChange = onSourceOriginValueChange,
            destinationOrigin = wrapper2,
            onDestinationOriginValueChange = onDestinationOriginValueChange,
            bottomSheetContent = bottomSheetContent,
            snackbarHostState = null,
            onCargoDescribeClick = onCargoDescribeSheetVisibilityChange,
        )
    }
}
