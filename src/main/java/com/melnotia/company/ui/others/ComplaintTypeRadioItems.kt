/*
 * Renders one radio button per complaint violation type inside a flow column, marking as chosen
 * the item whose id matches selected and reporting the clicked item's id through onSelected.
 */
package com.melnotia.company.ui.others

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumnScope
import androidx.compose.runtime.Composable
import com.melnotia.core.network.model.main.ComplaintViolationTypeValueItem
import com.melnotia.core.ui.components.v2.RadioButtonItemComponent
import com.melnotia.core.utils.extentionFunctions.nullCheck

class ComplaintTypeRadioItems(
    private val items: List<ComplaintViolationTypeValueItem>,
    private val selected: String,
    private val onSelected: (String) -> Unit,
) {

    @Composable
    @ExperimentalLayoutApi
    fun FlowColumnScope.Content() {
        // Buttons appear in list order, and an empty list draws nothing.
        items.forEach {
            RadioButtonItemComponent(
                value = it.id,
                itemLabel = nullCheck(it.name),
                selectedValue = selected,
                clickedItem = {
                    onSelected(nullCheck(it.id))
                },
            )
        }
    }
}
