/*
 * Collects a province choice for a good distribution request and posts it, together with an
 * eligibility id, to the network repository. The chosen province is kept in the SavedStateHandle,
 * so it survives process recreation, and it is read back through state flows. onProvinceEntered
 * must run before postGoodDistributionCreateRequest; otherwise the post only raises a warning. The
 * result moves from none to loading to success or error.
 */
package com.melnotia.company.ui.goodRequests.viewModels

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
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GoodDistributionCreateRequestViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val savedStateHandle: SavedStateHandle,
    private val ownerVehiclesNetworkRepository: OwnerOthersNetworkRepository,
) : ViewModel() {

    /**
     * These are read-only views of SavedStateHandle keys, so they change only when those keys are
     * written; provinceId starts as an empty string, which the post treats as no selection.
     */
    var provinceLabel = savedStateHandle.getStateFlow("provinceLabel", InputWrapper())
    var provinceId = savedStateHandle.getStateFlow("provinceId","")

    /**
     * It starts as null rather than empty and receives the same id as provinceId on each
     * selection.
     */
    var createProvinceId = savedStateHandle.getStateFlow<String?>("CreateProvinceId",null)

    private val _responsePostCreateRequestState = MutableStateFlow<UIState<GoodDistributionTrackingCode?>>(UIState.none())
    var responsePostCreateRequestState = _responsePostCreateRequestState.asStateFlow()

    fun onProvinceEntered(item: ResponseGoodDistributionAvailableProvincesItem) {
        // The existing wrapper is copied with the province name and null as its second argument,
        // and the id is then stored under both keys.
        savedStateHandle["provinceLabel"] = provinceLabel.value.copy(item.name, null)
        savedStateHandle["provinceId"] = item.id
        savedStateHandle["CreateProvinceId"] = item.id
    }

    //********* Post Good Distribution Create Request ********//
    fun postGoodDistributionCreateRequest(eligibilityId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // This check runs on the IO coroutine before any state change, so an empty id sends
            // the warning text under the RxBus_SHOW_WARNING tag and leaves the result flow
            // unchanged.
            if (provinceId.value.isEmpty()) {
                RxBus.get().post(
                    "RxBus_SHOW_WARNING",
                    context.resources.getString(R.string.message_error_value_is_null)
                )
                return@launch
            }
            // Loading is emitted just before the repository call, which suspends this coroutine
            // until the response arrives.
            _responsePostCreateRequestState.emit(UIState.loading())
            val response = ownerVehiclesNetworkRepository.postGoodDistributionCreateRequest(
                PostOwnerGoodDistributionCreateRequest(
                    provinceId.value,
                    eligibilityId
                )
            )
            // On success, each field falls back to an empty string when the body or the field is
            // null, so the success entity never holds null strings.
            if (response.isSuccessful) {
                val body = response.body()
                // Extract tracking code
                val trackingCode = body?.trackingCode ?: ""
                // Convert the server expiration date to a Jalali time and date
                val expirationDate = body?.expirationDateTime?.let { dateTime ->
                    val persianDate = PersianDateUtils.serverDateTimeToJalali(dateTime)
                    "${persianDate.jalaliTime} - ${persianDate.jalaliFullDate}"
                } ?: ""
                val requestedProvinceName = body?.requestedProvinceName ?: ""

                _responsePostCreateRequestState.emit(
                    UIState.success(
                        GoodDistributionTrackingCode(
                            trackingCode = trackingCode,
                            expirationDateTime = expirationDate,
                            requestedProvinceName = requestedProvinceName
                        )
                    )
                )
            } else {
                // Every unsuccessful response becomes an error with a null payload, so no server
                // message reaches the UI.
                _responsePostCreateRequestState.emit(UIState.error(null))
            }
        }
    }

}
