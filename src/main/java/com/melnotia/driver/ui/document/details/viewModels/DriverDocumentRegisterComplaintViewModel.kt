/*
 * Backs a screen for filing a complaint about a transfer document. It loads a document type enum
 * and a list of violation types, gathers the occurrence date, time, violation type and
 * description, and posts them as a NewComplaintRegister. passComplaintBaseData must be set before
 * the two fetch methods run, because they read it when their responses arrive. The date and time
 * pickers feed two paths: the label flows, which are mirrored into SavedStateHandle for display,
 * and selectedDate/selectedTime, which postCreateNewOneComplaint joins into the sent timestamp.
 */
package com.melnotia.driver.ui.document.details.viewModels

import android.content.Context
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
import com.melnotia.core.network.repository.driver.DriverOthersNetworkRepository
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

@HiltViewModel
@OptIn(FlowPreview::class)
class DriverDocumentRegisterComplaintViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val driverOthersNetworkRepository: DriverOthersNetworkRepository,
    private val mainNetworkRepository: MainNetworkRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Holds a "yyyy-MM-dd" string written by storeSelectedDate, or null until a date is stored; it
     * becomes the date half of the posted timestamp.
     */
    var selectedDate : String? = null
    /**
     * Written by storeSelectedTime; its fullTime becomes the time half of the posted timestamp.
     */
    var selectedTime : TimeSet? = null

    /**
     * Both fetch methods match against this value, so it should be set through
     * updatePassComplaintBaseData before they are called.
     */
    var passComplaintBaseData = MutableStateFlow<PassComplaintBaseData?>(null)

    /**
     * Filled by getDocumentTypeCodeEnumInfo; postCreateNewOneComplaint unwraps it with !!, so
     * posting before it is set throws.
     */
    var documentTypeInt = MutableStateFlow<Int?>(null)

    var documentTypeTitle = MutableStateFlow<String?>(null)

    fun updatePassComplaintBaseData(details: PassComplaintBaseData?) {
        passComplaintBaseData.update {
            details
        }
    }

    /**
     * Holds only the violation types whose owner matches the current document's transfer type plus
     * "Driver"; it is empty when the response body is null.
     */
    var filterByViolationTypeOwner =
        MutableStateFlow<List<ComplaintViolationTypeValueItem>>(emptyList())

    /**
     * Holds the chosen violation type id; postCreateNewOneComplaint unwraps it with !!.
     */
    var selectedViolationTypeOwner = MutableStateFlow<String?>(null)

    fun updateSelectedViolationTypeOwner(id: String?) {
        selectedViolationTypeOwner.update {
            id
        }
    }

    /**
     * Converts the Jalali pick to a Gregorian calendar in UTC and keeps only its date part as
     * "yyyy-MM-dd"; a null pick sets selectedDate to null.
     */
    fun storeSelectedDate(jalaliDate: JalaliCalendar?) {
        val gregorianCalendar = jalaliDate?.toGregorian()
        gregorianCalendar?.timeZone = TimeZone.getTimeZone("UTC")
        val gregorianCalendarZone = gregorianCalendar?.toZonedDateTime()

        val selectedDateUtc = gregorianCalendarZone?.toLocalDateTime()

        val formatter = DateTimeFormatter.ofPattern(
            "yyyy-MM-dd",
            Locale.getDefault()
        )
        selectedDate = selectedDateUtc?.format(formatter)
    }


    /**
     * Seconds are fixed at 0, so only the hour and minute from the picker reach the posted time.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    fun storeSelectedTime(timePickerState: TimePickerState) {
        selectedTime = onTimeSelected(
            timePickerState.hour,
            timePickerState.minute,
            0
        )
    }

    /**
     * The key must match the one written in updateOccurrenceDate; the flow re-emits whenever that
     * key is replaced.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    val occurrenceDate : StateFlow<InputWrapper> = savedStateHandle.getStateFlow(
        key = "OccurrenceDate",
        initialValue = InputWrapper()
    )

    @OptIn(ExperimentalMaterial3Api::class)
    val occurrenceTime : StateFlow<InputWrapper> = savedStateHandle.getStateFlow(
        key = "OccurrenceTime",
        initialValue = InputWrapper()
    )

    val labelJalaliDate = MutableStateFlow<JalaliCalendar?>(null)

    val labelTime = MutableStateFlow<String?>(null)

    /**
     * These three fields copy the day, month and year of the last value passed to
     * updateLabelJalaliDate, and become null when it was null.
     */
    var calendarInitDay : Int? = null

    var calendarInitMonth : Int? = null

    var calendarInitYear : Int? = null


    /**
     * The label flow must be updated before updateOccurrenceDate runs, because that method reads
     * labelJalaliDate.value.
     */
    fun updateLabelJalaliDate(newDate: JalaliCalendar?) {
        calendarInitDay = newDate?.day
        calendarInitMonth = newDate?.month
        calendarInitYear = newDate?.year
        labelJalaliDate.update {
            newDate
        }
        updateOccurrenceDate()
    }

    @OptIn(ExperimentalMaterial3Api::class)
    fun updateLabelTime(
        timePickerState: TimePickerState,
    ) {
        labelTime.update {
            // A fresh Calendar supplies today's date, but only its hour and minute are set and
            // formatted, so 9 and 5 become "09:05".
            val selectedTime = Calendar.getInstance()
            selectedTime.set(Calendar.HOUR_OF_DAY, timePickerState.hour)
            selectedTime.set(Calendar.MINUTE, timePickerState.minute)
            val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            selectedTime.isLenient = false
            dateFormat.format(selectedTime.time).nullCheck()
        }
         // This call depends on labelTime having just been set, because updateOccurrenceTime
         // unwraps it with !!.
         updateOccurrenceTime()
    }

    /**
     * Writes the year, month and day of labelJalaliDate without zero padding, separated by slashes
     * and wrapped in single spaces; the second InputWrapper property is set to null.
     */
    fun updateOccurrenceDate() {
        savedStateHandle["OccurrenceDate"] =
            occurrenceDate.value.copy(
                inputString = "${labelJalaliDate.value?.let { " ${it.year}/${it.month}/${it.day} " }}",
                null
            )
    }

    /**
     * Throws if labelTime is still null, so it must only run after updateLabelTime.
     */
    fun updateOccurrenceTime() {
        savedStateHandle["OccurrenceTime"] =
            occurrenceTime.value.copy(
                inputString = labelTime.value!!,
                null
            )
    }

    /**
     * Its text is sent unchanged as ViolationDescription when posting.
     */
    val descriptionInputState = TextFieldState()


    private val _complaintViolationTypeCodeState =
        MutableStateFlow<UIState<ResponseComplaintViolationType?>>(UIState.none())
    var complaintViolationTypeCodeState: StateFlow<UIState<ResponseComplaintViolationType?>> =
        _complaintViolationTypeCodeState.asStateFlow()

    private val _complaintCreatedSuccessfully = MutableStateFlow(false)
    val complaintCreatedSuccessfully: StateFlow<Boolean> =
        _complaintCreatedSuccessfully.asStateFlow()

    private val _complaintRegisterState = MutableStateFlow<UIState<Unit?>>(UIState.none())
    var complaintRegisterState: StateFlow<UIState<Unit?>> = _complaintRegisterState.asStateFlow()


    /**
     * Looks up the entry whose name equals documentTypeEnum and takes its numeralValue and display
     * from that same entry; if no entry matches, both flows get null.
     */
    fun getDocumentTypeCodeEnumInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = mainNetworkRepository.getEnumInfo(
                enumName = "BOF.Domain.Enums.DocumentType"
            )
            if (response.isSuccessful) {
                documentTypeInt.update {
                    response.body()
                        ?.firstOrNull { it ->
                            it.name == this@DriverDocumentRegisterComplaintViewModel.passComplaintBaseData.value?.documentTypeEnum
                        }?.numeralValue
                }
                documentTypeTitle.update {
                    response.body()?.firstOrNull { it ->
                            it.name == this@DriverDocumentRegisterComplaintViewModel.passComplaintBaseData.value?.documentTypeEnum
                        }?.display
                }
            } else {
                // A failed response starts the same request again after a pause.
                delay(2000)
                getDocumentTypeCodeEnumInfo()
            }
        }
    }

    /***************  GetComplaintViolationType */
    fun getComplaintViolationType() {
        viewModelScope.launch(Dispatchers.IO) {
            // On failure only an error state is emitted; on success the filtered list is written
            // to filterByViolationTypeOwner.
            _complaintViolationTypeCodeState.emit(UIState.loading())
            val queryComplaintViolationTypeOData =
                DriverApiEndPoint.complaintViolationTypeOData()
            val response =
                mainNetworkRepository.getViolationTypeCodeOdata(queryComplaintViolationTypeOData)
            if (!response.isSuccessful) {
                _complaintViolationTypeCodeState.emit(UIState.error(null))
            } else {
                // For example, if transferDocumentType is "X", only items whose violationTypeOwner
                // is "XDriver" are kept.
                filterByViolationTypeOwner.update {
                    response.body()?.value?.filter {
                        it.violationTypeOwner ==
                                this@DriverDocumentRegisterComplaintViewModel.passComplaintBaseData.value?.transferDocumentType +"Driver"
                    } ?: emptyList()
                }
                Timber.d("filterByViolationTypeOwner $filterByViolationTypeOwner")
            }
        }
    }

    /***************  Post new One Complaint */
    fun postCreateNewOneComplaint() {
        // Unlike the fetch methods, this runs on viewModelScope's default dispatcher.
        viewModelScope.launch {
            _complaintRegisterState.emit(UIState.loading())

            // Joins the stored date and time as date, "T", time and "Z"; a missing part shows up
            // as the text "null" inside the string.
            val sendDateTime = "${this@DriverDocumentRegisterComplaintViewModel.selectedDate}T${this@DriverDocumentRegisterComplaintViewModel.selectedTime?.fullTime}Z"

            // The converted string, not sendDateTime, is both checked below and sent as
            // OccurrenceDateTime.
            val timeStringIsBeforeOrEqualCurrent = PersianDateUtils.convertLocalTimeToUTC(
                selectedDateTime = sendDateTime,
            )
            val occurrenceDate = timeStringIsBeforeOrEqualCurrent

            // A time that isDateBeforeCurrent does not accept ends the post here: it sets the
            // error state and sends a warning over RxBus, and no request is made.
            if (
                !PersianDateUtils.isDateBeforeCurrent(
                    serverDateTime = occurrenceDate
                )
            ) {
                _complaintRegisterState.emit(UIState.error(null))
                RxBus.get().post(
                    "RxBus_SHOW_WARNING",
                    context.resources.getString(R.string.document_register_complaint_error_occurrence_date_time_not_valid)
                )
                return@launch
            }
            // The tracking number, document type and violation type are unwrapped with !!, so any
            // of them being unset throws here; missing company code or name is sent as an empty
            // string.
            val model = NewComplaintRegister(
                TransferDocumentTrackingNumber = this@DriverDocumentRegisterComplaintViewModel.passComplaintBaseData.value?.transferDocumentTrackingNumber!!,
                IssueDate = this@DriverDocumentRegisterComplaintViewModel.passComplaintBaseData.value?.issueGregorianDate,
                TransferDocumentType = this@DriverDocumentRegisterComplaintViewModel.documentTypeInt.value!!,
                CompanyCode = this@DriverDocumentRegisterComplaintViewModel.passComplaintBaseData.value?.companyCode
                    ?: "",
                CompanyName = this@DriverDocumentRegisterComplaintViewModel.passComplaintBaseData.value?.companyName
                    ?: "",
                OccurrenceDateTime = occurrenceDate,
                ViolationTypeId = this@DriverDocumentRegisterComplaintViewModel.selectedViolationTypeOwner.value!!,
                ViolationDescription = this@DriverDocumentRegisterComplaintViewModel.descriptionInputState.text.toString(),
            )
            Timber.d("model $model")
            val response = driverOthersNetworkRepository.postCreateNewOneComplaint(model)

            // On success, complaintCreatedSuccessfully is set to true and nothing here resets it,
            // so it stays true for the rest of this ViewModel's life.
            if (!response.isSuccessful) {
                _complaintRegisterState.emit(UIState.error(null))
            } else {
                _complaintRegisterState.emit(UIState.success(null))
                _complaintCreatedSuccessfully.value = true
            }

        }
    }

    /**
     * Watches the description text with a 500 ms debounce; the collector does nothing with the
     * values, and the call suspends for as long as the calling coroutine stays active.
     */
    @OptIn(FlowPreview::class)
    suspend fun run() {
        snapshotFlow { descriptionInputState.text }
            .debounce(500) // delay in ms
            .collectLatest {  }
    }
}
