/*
 * Keeps the province picked for a good-distribution request and submits that request to the owner
 * network repository. The selection is stored in SavedStateHandle, so it survives process
 * recreation. onProvinceEntered must run before postGoodDistributionCreateRequest, which refuses
 * to send while the province id is empty. The server reply is reduced to a tracking code, a Jalali
 * expiration string and a province name, then published through a UI state flow.
 */
package com.melnotia.owner.ui.others.goodRequests.viewModels

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hwangjr.rxbus.RxBus
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionTrackingCode
import com.melnotia.core.network.model.owner.goodDistribution.ResponseGoodDistributionAvailableProvincesItem
import com.melnotia.core.network.postModel.owner.PostOwnerGoodDistributionCreateRequest
import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import com.melnotia.core.utils.persianDate.PersianDateUtils
import com.melnotia.driversinquiryapp.core.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GoodDistributionCreateRequestViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val savedStateHandle: SavedStateHandle,
    private val ownerVehiclesNetworkRepository: OwnerOthersNetworkRepository
): ViewModel() {

    /**
     * These flows mirror SavedStateHandle keys and change only when the matching key is written,
     * as onProvinceEntered does.
     */
    var provinceLabel = savedStateHandle.getStateFlow(key = "provinceLabel", initialValue = InputWrapper())
    var provinceId = savedStateHandle.getStateFlow(key = "provinceId", initialValue = "")

    /**
     * Receives the same id as provinceId, but starts as null where provinceId starts empty.
     */
    var createProvinceId = savedStateHandle.getStateFlow("CreateProvinceId", null as String?)


    private val _responsePostCreateRequestState: MutableStateFlow<UIState<GoodDistributionTrackingCode?>> = MutableStateFlow(UIState.none())
     var responsePostCreateRequestState: StateFlow<UIState<GoodDistributionTrackingCode?>> = _responsePostCreateRequestState.asStateFlow()

    fun onProvinceEntered(item: ResponseGoodDistributionAvailableProvincesItem){
        // Replaces the first two properties of the current wrapper with the province name and
        // null, and keeps the wrapper's other properties.
        savedStateHandle["provinceLabel"] = provinceLabel.value.copy(item.name, null)
        savedStateHandle["provinceId"] = item.id
        savedStateHandle["CreateProvinceId"] = item.id
    }



    fun postGoodDistributionCreateRequest(eligibilityId: String?) {
        viewModelScope.launch(Dispatchers.IO) {

            // With no province chosen, a warning string is posted under the "RxBus_SHOW_WARNING"
            // tag and the method returns before loading is emitted, so the state is left
            // unchanged.
            if (provinceId.value.isEmpty()){
                RxBus.get()
                    .post(
                        "RxBus_SHOW_WARNING",
                        context.resources.getString(R.string.message_error_value_is_null)
                    )
                return@launch
            }

            _responsePostCreateRequestState.emit(UIState.loading())

            val postRequest = PostOwnerGoodDistributionCreateRequest(
                ProvinceId = provinceId.value ,
                VehicleEligibilityId = eligibilityId
            )

            val response = ownerVehiclesNetworkRepository.postGoodDistributionCreateRequest(postRequest)
            if (response.isSuccessful){
                // Each missing body field falls back to an empty string, so a successful response
                // with no body still emits success with three empty values.
                val trackingCode = response.body()?.trackingCode ?: ""
                val dateTime = response.body()?.expirationDateTime?.let {
                    // The expiration is shown as the Jalali time followed by " - " and the full
                    // Jalali date.
                    val jalaliDate = PersianDateUtils.serverDateTimeToJalali(it)
                    "${jalaliDate.jalaliTime} - ${jalaliDate.jalaliFullDate}"
                } ?: ""
                val province = response.body()?.requestedProvinceName ?: ""
                val data = GoodDistributionTrackingCode(trackingCode, dateTime, province)
                _responsePostCreateRequestState.emit(UIState.success(data = data))
            }else{
                // HTTP failures are emitted as an error with a null payload.
                _responsePostCreateRequestState.emit(UIState.error(null))
            }

        }
    }


}
