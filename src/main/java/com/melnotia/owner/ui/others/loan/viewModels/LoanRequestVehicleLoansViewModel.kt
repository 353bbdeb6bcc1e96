/*
 * Loads loan inquiry details for each vehicle loan through the repository and exposes them as
 * state flows. loadData cancels any earlier load, clears the list, then collects
 * fetchItemsInOrder. That flow starts every request at once but emits the responses in input
 * order. Each successful body is appended, and uiState is re-emitted with the list so far.
 */
package com.melnotia.owner.ui.others.loan.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.owner.loan.VehicleLoansEntity
import com.melnotia.core.network.model.owner.loan.ResponseOwnerLoanInquiry
import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import retrofit2.Response

class LoanRequestVehicleLoansViewModel @Inject constructor(
    private val ownerVehiclesNetworkRepository: OwnerOthersNetworkRepository,
) : ViewModel() {

    private val _itemsList = MutableStateFlow<List<ResponseOwnerLoanInquiry>>(emptyList())
    val itemsList = _itemsList.asStateFlow()

    private val _uiState: MutableStateFlow<UIState<List<ResponseOwnerLoanInquiry>?>> = MutableStateFlow(UIState.loading())
    val uiState = _uiState.asStateFlow()


    private var loadJob: Job? = null

    fun loadData(vehicleLoans: List<VehicleLoansEntity>) {
        // Cancelling the earlier job stops an older load from appending results after the list is
        // reset.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _itemsList.update { emptyList() }
            _uiState.emit(UIState.loading())
            fetchItemsInOrder(vehicleLoans).collect {
                if (it.isSuccessful) {
                    // Failed responses add nothing, and listOfNotNull drops a null body.
                    _itemsList.update { list -> list.plus(listOfNotNull(it.body())) }
                }
                // Emits after every response, failed ones included, so partial lists reach the UI.
                // An empty input never leaves the loading state.
                _uiState.emit(UIState.success(itemsList.value))
            }
        }
    }


    fun fetchItemsConcurrently(vehicleLoans: List<VehicleLoansEntity>): Flow<UIState<ResponseOwnerLoanInquiry?>> {
        // At most five requests run at once, and results arrive in completion order. A thrown
        // exception becomes an error with null, while an unsuccessful response still yields
        // success with a null body.
        return vehicleLoans.asFlow().flatMapMerge(5) { item ->
            flow { // Use flow builder for controlled emissions
                try {
                    val response = ownerVehiclesNetworkRepository.getOwnerLoanInquiryById(item.id)
                    emit(UIState.success(response.body()))
                } catch (e: Exception) {
                    emit(UIState.error(null))
                }
            }
        }
    }

    // Fetch items concurrently but maintain order
    fun fetchItemsInOrder(vehicleLoans: List<VehicleLoansEntity>): Flow<Response<ResponseOwnerLoanInquiry>> = flow {
        // Awaiting in list order means a slow first request holds back later results. An exception
        // in any request cancels the others and fails the flow.
        coroutineScope {
            vehicleLoans.map { item ->
                async {
                    ownerVehiclesNetworkRepository.getOwnerLoanInquiryById(item.id)
                }
            }.forEach { deferred ->
                val response = deferred.await()
                emit(response)
            }
        }
    }


}
