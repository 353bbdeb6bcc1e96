/*
 * Holds one composable lambda that stacks four RadioButtonItemComponent calls in a Column. The
 * first two use string resource ids, a spacer follows, and the last two use strings that are
 * already resolved. Within each pair only the fifth argument differs: it is 1 or "1", which
 * matches the first argument, and then 2 or "2", which does not. Each pair therefore shows one
 * item whose two values match and one whose values differ.
 */
package com.melnotia.core.ui.components.v2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melnotia.driversinquiryapp.core.R

// Sample content showing both the resource-id and the text variants of the radio item.
object `ComposableSingletons$RadioButtonItemComponentKt` {
    internal val lambda_1: @Composable () -> Unit = {
        Column {
            // Integer variant: hint and text go in as R.string ids and the icon as a drawable id.
            // The callback is an empty lambda, so interacting with the item does nothing here.
            RadioButtonItemComponent(
                    1,
                    R.string.input_hint,
                    R.string.input_text,
                    R.drawable.ic_141_frighter,
                    1,
                    {}
            )
            RadioButtonItemComponent(
                    1,
                    R.string.input_hint,
                    R.string.input_text,
                    R.drawable.ic_141_frighter,
                    2,
                    {}
            )
            Spacer(modifier = Modifier.height(16.dp))
            // String variant: stringResource reads resources from the current composition, so it
            // can only be called inside composable content like this lambda.
            RadioButtonItemComponent(
                    "1",
                    stringResource(id = R.string.input_hint),
                    stringResource(id = R.string.input_text),
                    R.drawable.ic_141_passenger,
                    "1",
                    {}
            )
            RadioButtonItemComponent(
                    "1",
                    stringResource(id = R.string.input_hint),
                    stringResource(id = R.string.input_text),
                    R.drawable.ic_141_passenger,
                    "2",
                    {}
            )
        }
    }
}
