/*
 * Keeps the driver and transit type choices and their display labels in a SavedStateHandle, so
 * they survive process recreation. Each value is exposed as a StateFlow that reads its key. The
 * entered handlers write to the handle, and the handle pushes each new value to collectors.
 */
package com.melnotia.driver.ui.riws.v2.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.melnotia.core.data.enums.ComplaintDriverType
import com.melnotia.core.data.enums.ComplaintTransitType
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class Complaints141RootViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Reads FREIGHTER until a driver type has been written under this key; transitType likewise
     * reads INTERNAL.
     */
    var driverType: StateFlow<ComplaintDriverType> = savedStateHandle.getStateFlow(
        key = Complaints141DriverType,
        initialValue = ComplaintDriverType.FREIGHTER
    )
    var driverTypeLabel: StateFlow<InputWrapper> = savedStateHandle.getStateFlow(
        key = Complaints141DriverTypeLabel,
        initialValue = InputWrapper()
    )

    var transitType: StateFlow<ComplaintTransitType> = savedStateHandle.getStateFlow(
        key = Complaints141TransitType,
        initialValue = ComplaintTransitType.INTERNAL
    )
    var transitTypeLabel: StateFlow<InputWrapper> = savedStateHandle.getStateFlow(
        key = Complaints141TransitTypeLabel,
        initialValue = InputWrapper()
    )

    /**
     * Stores the label before the type, so a collector reacting to the new type already finds its
     * label saved.
     */
    fun onDriverTypeEntered(driverType: ComplaintDriverType, label: String) {
        savedStateHandle[Complaints141DriverTypeLabel] = driverTypeLabel.value.copy(label, null)
        savedStateHandle[Complaints141DriverType] = driverType
    }

    fun onTransitTypeEntered(transitType: ComplaintTransitType, label: String) {
        savedStateHandle[Complaints141TransitTypeLabel] = driverTypeLabel.value.copy(label, null)
        savedStateHandle[Complaints141TransitType] = transitType
    }
}
