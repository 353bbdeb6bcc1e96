/*
 * Renders a padded column with two full-width picker fields, one for driver type and one for
 * transit type, each followed by a 16dp spacer. Each field shows the text held in its
 * InputWrapper. When its trailing down-arrow icon is tapped, it calls its visibility callback with
 * true. The caller supplies and owns all six constructor values, so the field text, the show
 * callbacks and the interaction sources are only passed through here.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.melnotia.core.designsystem.component.InputFieldTrailIconMelnoTia
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import com.melnotia.driversinquiryapp.driver.R

// Card content with the driver type and transit type picker fields.
internal class Complaints141RootFields(
    private val driverTypeLabel: InputWrapper,
    private val visibleDriverType: (Boolean) -> Unit,
    private val interactionSourceDriverType: MutableInteractionSource,
    private val transitTypeLabel: InputWrapper,
    private val visibleTransitType: (Boolean) -> Unit,
    private val interactionSourceTransitType: MutableInteractionSource,
) {
    @Composable
    operator fun invoke(
        it: ColumnScope,
    ) {
        // The 16dp vertical and 24dp horizontal padding frames both fields, and the last spacer
        // adds another 16dp below the transit field.
        Column(
            modifier = Modifier.padding(
                vertical = 16.dp,
                horizontal = 24.dp
            ),
            content =
            {
                val driverTypeContent = driverTypeLabel
                val onShowDriverType = visibleDriverType
                val driverTypeInteractionSource = interactionSourceDriverType
                InputFieldTrailIconMelnoTia(
                    modifier = Modifier.fillMaxWidth()
                            .clip(shape =
                                    RoundedCornerShape(4.dp)),
                    label = R.string.riws_root_driver_type,
                    icon = com.melnotia.driversinquiryapp.core.R.drawable.ic_angle_down,
                    inputWrapper = driverTypeContent,
                    onIconClick = remember<() -> Unit>(onShowDriverType) {
                        // Wrapping this in remember keyed on the callback keeps the same
                        // onIconClick instance across recompositions; a new callback instance
                        // makes it build a fresh lambda.
                        val showDriverType: () -> Unit = {
                            onShowDriverType(true)
                        }
                        // The lambda is the block's result, so remember stores it and hands it to
                        // onIconClick.
                        showDriverType
                    },
                    interactionSource = driverTypeInteractionSource,
                )
                Spacer(modifier = Modifier.height(16.dp))
                val transitTypeContent = transitTypeLabel
                val onShowTransitType = visibleTransitType
                val transitTypeInteractionSource = interactionSourceTransitType
                InputFieldTrailIconMelnoTia(
                    modifier = Modifier.fillMaxWidth()
                            .clip(shape =
                                    RoundedCornerShape(4.dp)),
                    label = R.string.riws_root_transit_type,
                    icon = com.melnotia.driversinquiryapp.core.R.drawable.ic_angle_down,
                    inputWrapper = transitTypeContent,
                    onIconClick = remember<() -> Unit>(onShowTransitType) {
                        // As with the driver field, a tap only asks for the list to be shown by
                        // passing true; hiding is left to the callback's owner.
                        val showTransitType: () -> Unit = {
                            onShowTransitType(true)
                        }
                        // Returned as the remembered value, which stays stable until
                        // onShowTransitType changes.
                        showTransitType
                    },
                    interactionSource = transitTypeInteractionSource,
                )
                Spacer(modifier = Modifier.height(16.dp))
            },
        )
    }
}
