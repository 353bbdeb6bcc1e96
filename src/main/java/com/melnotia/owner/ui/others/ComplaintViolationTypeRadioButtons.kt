/*
 * Renders one radio button per violation type inside a flow column, marking as selected the item
 * whose id matches the selected value, and passes the clicked id back through the callback. The
 * caller holds the selection state, and this class only reads it and forwards the new choice.
 */
package com.melnotia.owner.ui.others

import androidx.compose.foundation.layout.FlowColumnScope
import androidx.compose.runtime.Composable

import com.melnotia.core.network.model.main.ComplaintViolationTypeValueItem
import com.melnotia.core.ui.components.v2.RadioButtonItemComponent
import com.melnotia.core.utils.extentionFunctions.nullCheck

class ComplaintViolationTypeRadioButtons(
    private val filterByViolationTypeOwner: List<ComplaintViolationTypeValueItem>,
    private val selectedViolationTypeOwner: String,
    private val updateSelectedViolationTypeOwner: (String) -> Unit,
) {
    @Composable
    fun FlowColumnScope.Content() {
        filterByViolationTypeOwner.forEach {
            RadioButtonItemComponent(
                value = it.id,
                itemLabel = nullCheck(it.name),
                selectedValue = selectedViolationTypeOwner,
                clickedItem = {
                    updateSelectedViolationTypeOwner(it.id.orEmpty())
                },
            )
        }
    }
}
