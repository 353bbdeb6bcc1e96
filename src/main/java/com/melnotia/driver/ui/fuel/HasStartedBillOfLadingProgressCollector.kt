/*
 * Mirrors the loading status of each emitted bill-of-lading UI state into a shared Compose flag
 * that drives a progress indicator.
 */
package com.melnotia.driver.ui.fuel

import androidx.compose.runtime.MutableState

import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.entity.driver.fuel.DriverLatestBillOfLadingsEntity

import kotlinx.coroutines.flow.FlowCollector

private class HasStartedBillOfLadingProgressCollector(
    private val visibleProgress: MutableState<Boolean>
) : FlowCollector<UIState<DriverLatestBillOfLadingsEntity>> {
    override suspend fun emit(value: UIState<DriverLatestBillOfLadingsEntity>) {
        // Only LOADING sets the flag true. Any other status clears it, and each emission
        // overwrites the last one.
        visibleProgress.value = value.status == Status.LOADING
    }
}
