/*
 * Defines two parameterless composable lambdas that draw driver detail components from literal
 * values, so every call renders the same content and no state is shared.
 */
@file:Suppress("unused")

package com.melnotia.core.ui.components.v2.document

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melnotia.driversinquiryapp.core.R

/**
 * Only the title is read from string resources, so it follows the device language while the other
 * fields stay fixed.
 */
internal val driverDetailsItemLambda1: @Composable () -> Unit = {
    DriverDetailsItem(
        type = stringResource(id = R.string.driver_details_one_title),
        name = "رضا احمدی",
        nationalNumber = "123456",
        cardId = "123456",
        phoneNumber = "09120000000",
        isNotEmptyDetails = true
    )
}

internal val driverDetailsItemLambda2: @Composable () -> Unit = {
    DriverDetailsRowItem(
        icon = R.drawable.ic_bof_driver,
        isHighlighted = true
    )
}
