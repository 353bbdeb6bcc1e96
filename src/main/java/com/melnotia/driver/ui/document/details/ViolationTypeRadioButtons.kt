/*
 * Draws one radio button with 20 dp rounded corners for each violation type in the list, inside
 * the caller's flow column. The caller holds the selected id and passes it in, and each tap sends
 * the tapped item's id back through the update callback.
 */
package com.melnotia.driver.ui.document.details

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.melnotia.core.network.model.main.ComplaintViolationTypeValueItem
import com.melnotia.core.ui.components.v2.RadioButtonItemComponent
import com.melnotia.core.utils.extentionFunctions.nullCheck

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowColumnScope.ViolationTypeRadioButtons(
    filterByViolationTypeOwner: List<ComplaintViolationTypeValueItem>,
    selectedViolationTypeOwner: String,
    updateSelectedViolationTypeOwner: (id: String) -> Unit
) {
    for (itemViolationType in filterByViolationTypeOwner) {
        // A tap on an item whose id is null is ignored, so the update callback only ever receives
        // a non-null id.
        RadioButtonItemComponent(
            value = itemViolationType.id, itemLabel = nullCheck(itemViolationType.name),
            selectedValue = selectedViolationTypeOwner,
            clickedItem = { itemViolationType.id?.let { updateSelectedViolationTypeOwner(it) } },
            shape = RoundedCornerShape(20.dp)
        )
    }
}
