/*
 * Holds one composable lambda in a singleton object that draws the smart card search hint from
 * string resources. Its colour is the theme's secondary text colour, read from LocalAppColorScheme
 * each time the lambda composes.
 */
package com.melnotia.owner.ui.vehicles

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.driversinquiryapp.owner.R

object `ComposableSingletons$OwnerVehiclesListScreenKt` {
    @Suppress("ktlint:standard:function-naming")
    internal val lambda_1: @Composable () -> Unit = {
        labelW500MelnoTia(
            text = stringResource(id = R.string.vehicle_list_smart_card_search_hint),
            color = LocalAppColorScheme.current.textSecondary
        )
    }
}
