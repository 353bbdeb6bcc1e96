/*
 * Holds prebuilt composable lambdas for the slots of a form: a loading placeholder, select and
 * date placeholder labels, and a cargo info section. Only the cargo lambda keeps state of its own.
 * Each label reads the secondary text color from localAppColorScheme.current while it composes, so
 * it follows whatever color scheme is provided above it.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import com.melnotia.driversinquiryapp.core.R

/**
 * The AnimatedVisibilityScope receiver lets this lambda serve as AnimatedVisibility content. The
 * three arguments go unchanged to LoadingStateList.
 */
internal val `loadingStateLambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
    LoadingStateList(16.dp, 16.dp, false)
}

/**
 * Same body as `selectLabel7lambda-3`, so changing one label's text or color means changing both.
 */
internal val `selectLabel6lambda-2`: @Composable () -> Unit = {
    labelW500MelnoTia(
        text = stringResource(id = R.string.input_select),
        colorText = localAppColorScheme.current.textSecondary
    )
}

/**
 * Resolves input_select through stringResource, so the text follows the current locale.
 */
internal val `selectLabel7lambda-3`: @Composable () -> Unit = {
    labelW500MelnoTia(
        text = stringResource(id = R.string.input_select),
        colorText = localAppColorScheme.current.textSecondary
    )
}

/**
 * Same body as `dateLabel9lambda-5`; both labels read input_date, so they change together.
 */
internal val `dateLabel8lambda-4`: @Composable () -> Unit = {
    labelW500MelnoTia(
        text = stringResource(id = R.string.input_date),
        colorText = localAppColorScheme.current.textSecondary
    )
}

/**
 * Uses the same secondary color as the select labels.
 */
internal val `dateLabel9lambda-5`: @Composable () -> Unit = {
    labelW500MelnoTia(
        text = stringResource(id = R.string.input_date),
        colorText = localAppColorScheme.current.textSecondary
    )
}

/**
 * Every wrapper starts empty and every change callback does nothing, so input typed here is
 * dropped. createCMRNumberInputState is remembered so its TextFieldState survives recomposition,
 * and a null isCMRNumberError shows no CMR number error.
 */
internal val `cargoInfoLambda-6`: @Composable () -> Unit = {
    CargoInfoSectionFreighterBorderTerminal(
        originLabel = InputWrapper(),
        onOriginEntered = {},
        destinationLabel = InputWrapper(),
        onDestinationEntered = {},
        cmrDateLabel = InputWrapper(),
        datePickerCMRDateOnConfirm = {},
        requestDateLabel = InputWrapper(),
        datePickerRequestDateOnConfirm = {},
        createCMRNumberInputState = remember { TextFieldState() },
        isCMRNumberError = null,
        navigateToLogOutDialogScreen = {}
    )
}
