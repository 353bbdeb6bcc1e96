/*
 * Holds the state and network calls for a company owner registering a new complaint against a
 * transfer document. The screen first passes the document's base data, then calls the two lookups:
 * one finds the document type's numeric code and title, the other loads violation types and keeps
 * those matching the document's transfer type. The date and time pickers each feed two stores:
 * readable labels saved in SavedStateHandle as InputWrappers, and raw values kept for the request.
 * postCreateNewOneComplaint combines base data, lookup results, picked date and time, chosen
 * violation and description into one request. Base data, document type code, date, time and
 * violation id must all be set before posting.
 */
package com.melnotia.company.ui.others.viewModels

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hwangjr.rxbus.RxBus
import com.melnotia.core.data.UIState
import com.melnotia.core.network.model.PassComplaintBaseData
import com.melnotia.core.network.model.main.ComplaintViolationTypeValueItem
import com.melnotia.core.network.model.main.ResponseComplaintViolationType
import com.melnotia.core.network.postModel.NewComplaintRegister
import com.melnotia.core.network.repository.MainNetworkRepository
import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository
import com.melnotia.core.network.retrofit.api.driver.DriverApiEndPoint
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import com.melnotia.core.utils.TimeSet
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.core.utils.onTimeSelected
import com.melnotia.core.utils.persianDate.PersianDateUtils
import com.melnotia.driversinquiryapp.core.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import ir.huri.jcal.JalaliCalendar
import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@OptIn(FlowPreview::class)
@HiltViewModel
class CompanyOwnerNewComplaintRegisterViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val ownerOthersNetworkRepository: OwnerOthersNetworkRepository,
    private val mainNetworkRepository: MainNetworkRepository,
    private val savedStateHandle: SavedStateHandle,
) :
    ViewModel() {


    /**
     * Both lookups and the post read the current value of this field, so it must be set before
     * calling them.
     */
    var passComplaintBaseData = MutableStateFlow<PassComplaintBaseData?>(null)

    /**
     * Numeral value of the enum entry whose name matches the base data's documentTypeEnum; the
     * post needs it to be non-null.
     */
    var documentTypeInt: MutableStateFlow<Int?> = MutableStateFlow(null)

    var documentTypeTitle = MutableStateFlow<String?>(null)

    /**
     * Violation types whose violationTypeOwner equals transferDocumentType plus
     * "TransportCompany"; for example, transferDocumentType "Road" keeps only items owned by
     * "RoadTransportCompany".
     */
    var filterByViolationTypeOwner = MutableStateFlow<List<ComplaintViolationTypeValueItem>>(arrayListOf())

    /**
     * Id of the violation the user picked; the post needs it to be non-null.
     */
    var selectedViolationTypeOwner = MutableStateFlow<String?>(null)

    // Complain Date Time
    var selectedDate: String? = null
    /**
     * Raw values used to build the request timestamp; they are kept apart from the display labels
     * and are not saved in SavedStateHandle.
     */
    var selectedTime: TimeSet? = null

    fun updatePassComplaintBaseData(details: PassComplaintBaseData?) {
        passComplaintBaseData.update {
            details
        }
    }

    fun updateSelectedViolationTypeOwner(id: String?) {
        selectedViolationTypeOwner.update {
            id
        }
    }

    // Only depend on SavedStateHandle for state that you need to be
    // there when the process is killed and recreated. (like user inputs)
    val occurrenceDate: StateFlow<InputWrapper> = savedStateHandle.getStateFlow("OccurrenceDate", InputWrapper())

    val occurrenceTime: StateFlow<InputWrapper> = savedStateHandle.getStateFlow("OccurrenceTime", InputWrapper())

    fun storeSelectedDate(
        jalaliDate: JalaliCalendar?,
    ) {
        // A null date leaves every later value null, so selectedDate is cleared.
        val cal = jalaliDate?.toGregorian()

        // The calendar is moved to UTC before its date is read and formatted as yyyy-MM-dd.
        cal?.timeZone = TimeZone.getTimeZone("UTC")
        val localDateTime = cal?.toZonedDateTime()?.toLocalDateTime()
        val pattern = "yyyy-MM-dd"
        val format = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
        val monthString = localDateTime?.format(format)
        selectedDate = monthString
    }

    @OptIn(ExperimentalMaterial3Api::class)
    fun storeSelectedTime(
        timePickerState: TimePickerState,
    ) {
        // Seconds are fixed at zero; the result's fullTime fills the time part of the occurrence
        // timestamp.
        val fullTime = onTimeSelected(timePickerState.hour, timePickerState.minute, 0)
        selectedTime = fullTime
    }

    val labelJalaliDate: MutableStateFlow<JalaliCalendar?> = MutableStateFlow(null)
    /**
     * These mirror the fields of the last date passed in and become null when the date is cleared.
     */
    var calendarInitYear: Int? = null
    var calendarInitMonth: Int? = null
    var calendarInitDay: Int? = null
    fun updateLabelJalaliDate(newDate: JalaliCalendar?) {
        calendarInitYear = newDate?.year
        calendarInitMonth = newDate?.month
        calendarInitDay = newDate?.day

        labelJalaliDate.update {
            newDate
        }
        // Passing a new date also refreshes the saved date label, so the two always change
        // together.
        updateOccurrenceDate()
    }

    @OptIn(ExperimentalMaterial3Api::class)
    val labelTime = MutableStateFlow<String?>(null)
    @OptIn(ExperimentalMaterial3Api::class)
    fun updateLabelTime(timePickerState: TimePickerState) {
        labelTime.update {
            // Starts from the current calendar and replaces only the hour and minute; a strict
            // calendar rejects out-of-range fields instead of rolling them over.
            val time = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, timePickerState.hour)
                set(Calendar.MINUTE, timePickerState.minute)
                isLenient = false
            }.time
            // Formats as two-digit 24-hour time, so hour 9 and minute 5 give "09:05".
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(time).nullCheck()

        }
        // labelTime is set just before this call, which is what updateOccurrenceTime needs.
        updateOccurrenceTime()
    }

    fun updateOccurrenceDate() {
        // Builds " day/month/year " with spaces on both sides, e.g. " 7/3/1402 "; with no date,
        // toString on null gives the text "null".
        val jalaliDate = labelJalaliDate.value?.let {
            " ${it.day}/${it.month}/${it.year} "
        }.toString()

        // Writing through the handle makes occurrenceDate emit the new wrapper and keeps it across
        // process recreation; null goes in the wrapper's second slot.
        savedStateHandle["OccurrenceDate"] =
            occurrenceDate.value.copy(jalaliDate, null)
    }

    fun updateOccurrenceTime() {
        // Must run only after labelTime has a value; updateLabelTime makes sure it does.
        savedStateHandle["OccurrenceTime"] =
            occurrenceTime.value.copy(labelTime.value!!, null)
    }

    // complaint description input
    @OptIn(ExperimentalFoundationApi::class)
    val descriptionInputState = TextFieldState("")

    @OptIn(FlowPreview::class)
    suspend fun run() {
        // Emits the description text once 500 ms pass without an edit; collectLatest drops work
        // for older text.
        snapshotFlow { descriptionInputState.text }
            .debounce(DEBOUNCE_INPUT_CHANGES)
            .collectLatest {
            }
    }

    fun getDocumentTypeCodeEnumInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = mainNetworkRepository.getEnumInfo("BOF.Domain.Enums.DocumentType")
            if (response.isSuccessful) {
                // Both fields come from the same name search, so when no entry matches, each
                // becomes null.
                documentTypeInt.update { response.body()?.find { it.name == passComplaintBaseData.value?.documentTypeEnum }?.numeralValue }
                documentTypeTitle.update { response.body()?.find { it.name == passComplaintBaseData.value?.documentTypeEnum }?.display }
            } else {
                // A failed response launches the same request again after a pause, and this
                // repeats until a response succeeds.
                delay(2000)
                getDocumentTypeCodeEnumInfo()
            }
        }
    }

    private val _complaintViolationTypeCodeState =
        MutableStateFlow(UIState.none<ResponseComplaintViolationType>())
    var complaintViolationTypeCodeState: StateFlow<UIState<ResponseComplaintViolationType?>> = _complaintViolationTypeCodeState.asStateFlow()

    fun getComplaintViolationType() {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is emitted before the request; the response then sets success or error.
            _complaintViolationTypeCodeState.emit(UIState.loading())
            // The violation types are loaded from the OData endpoint that DriverApiEndPoint
            // supplies.
            val response = mainNetworkRepository.getViolationTypeCodeOdata(DriverApiEndPoint.complaintViolationTypeOData())

            if (response.isSuccessful) {
                filterByViolationTypeOwner.update {
                    // A missing body gives an empty list, not null.
                    response.body()?.value?.filter { it.violationTypeOwner == passComplaintBaseData.value?.transferDocumentType + "TransportCompany" } ?: emptyList()
                }
                Timber.d("filterByViolationTypeOwner $filterByViolationTypeOwner")
                // The UI state gets the whole unfiltered response; the filtered list is stored
                // separately above.
                _complaintViolationTypeCodeState.emit(UIState.success(response.body()))
            } else {
                _complaintViolationTypeCodeState.emit(UIState.error(null))
            }
        }
    }

    private val _complaintCreatedSuccessfully: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val complaintCreatedSuccessfully = _complaintCreatedSuccessfully.asStateFlow()

    private val _complaintRegisterState = MutableStateFlow(UIState.none<Unit>())
    var complaintRegisterState: StateFlow<UIState<Unit?>> = _complaintRegisterState.asStateFlow()

    fun postCreateNewOneComplaint() {
        viewModelScope.launch(Dispatchers.IO) {
            _complaintRegisterState.emit(UIState.loading())
            // Joins the raw date and time into "dateTtimeZ" before conversion; if either is unset,
            // the word "null" ends up inside the string.
            val occurrenceDateUTC = PersianDateUtils.convertLocalTimeToUTC("$selectedDate" + "T" + "${selectedTime?.fullTime}" + "Z")

            // An occurrence that is not before now sets the error state, posts a warning on RxBus
            // and ends the coroutine without sending a request.
            if (!PersianDateUtils.isDateBeforeCurrent(occurrenceDateUTC)) {
                _complaintRegisterState.emit(UIState.error(null))
                RxBus.get().post("RxBus_SHOW_WARNING", context.resources.getString(R.string.complaint_list_new_one_error_occurrence_date_time_not_valid))
                return@launch
            }

            // Tracking number, document type code and violation id are force-unwrapped, so each
            // must be set before posting; company code and name fall back to empty text.
            val postData = NewComplaintRegister(
                TransferDocumentTrackingNumber = passComplaintBaseData.value?.transferDocumentTrackingNumber!!,
                IssueDate = passComplaintBaseData.value?.issueGregorianDate,
                TransferDocumentType = documentTypeInt.value!!,
                CompanyCode = passComplaintBaseData.value?.companyCode ?: "",
                CompanyName = passComplaintBaseData.value?.companyName ?: "",
                OccurrenceDateTime = occurrenceDateUTC,
                ViolationTypeId = selectedViolationTypeOwner.value!!,
                ViolationDescription = descriptionInputState.text.toString(),
            )

            val response = ownerOthersNetworkRepository.postCreateNewOneComplaint(postData)
            if (!response.isSuccessful) {
                _complaintRegisterState.emit(UIState.error(null))
            } else {
                _complaintRegisterState.emit(UIState.success(null))
                // Nothing in this class sets the flag back to false, so it stays true after the
                // first success.
                _complaintCreatedSuccessfully.value = true // Update the StateFlow
            }
        }
    }

    /**
     * Shared constant for the description debounce in run.
     */
    companion object {
        // debounce delay for description input changes, in milliseconds
        private const val DEBOUNCE_INPUT_CHANGES = 500L
    }
}
