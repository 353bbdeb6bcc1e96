/*
 * Backs a screen that registers a new owner complaint about a transfer document. Call
 * updatePassComplaintBaseData first, because both network loads and the final request read it.
 * getDocumentTypeCodeEnumInfo and getComplaintViolationType run on the IO dispatcher and fill the
 * document-type and violation-type flows. The date and time pickers feed two separate sets of
 * values: label values shown on screen through SavedStateHandle, and selectedDate and selectedTime
 * used when posting. postCreateNewOneComplaint joins these values into one request, rejects an
 * occurrence time that is not in the past, and reports progress through complaintRegisterState and
 * complaintCreatedSuccessfully.
 */
package com.melnotia.owner.ui.others.viewModels

import android.content.Context
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class OwnerNewComplaintRegisterViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val ownerOthersNetworkRepository: OwnerOthersNetworkRepository,
    private val mainNetworkRepository: MainNetworkRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The calendarInit fields are written only by updateLabelJalaliDate. They copy the last label
     * date's day, month and year, and become null again when a null date is passed.
     */
    var calendarInitDay: Int? = null
    var calendarInitMonth: Int? = null
    var calendarInitYear: Int? = null
    /**
     * selectedDate and selectedTime are the values used to submit, kept apart from the label
     * flows. If either is still null when posting, the date-time string contains the text "null".
     */
    var selectedDate: String? = null
    var selectedTime: TimeSet? = null

    private val _complaintViolationTypeCodeState = MutableStateFlow<UIState<ResponseComplaintViolationType?>>(UIState.none())
    var complaintViolationTypeCodeState = _complaintViolationTypeCodeState.asStateFlow()

    var passComplaintBaseData = MutableStateFlow<PassComplaintBaseData?>(null)
    var documentTypeInt = MutableStateFlow<Int?>(null)
    var documentTypeTitle = MutableStateFlow<String?>(null)
    /**
     * Holds only the violation types whose owner matches the current transfer document type. It is
     * empty until the load finishes, and also empty when the response body is missing.
     */
    var filterByViolationTypeOwner = MutableStateFlow<List<ComplaintViolationTypeValueItem>>(ArrayList())
    var selectedViolationTypeOwner = MutableStateFlow<String?>(null)

    fun updatePassComplaintBaseData(details: PassComplaintBaseData?) {
        passComplaintBaseData.update { details }
    }

    fun updateSelectedViolationTypeOwner(id: String?) {
        selectedViolationTypeOwner.update { id }
    }

    fun storeSelectedDate(jalaliDate: JalaliCalendar?) {
        // The Gregorian calendar's zone is set to UTC before converting, so the yyyy-MM-dd day is
        // read in UTC. A null date stores null.
        selectedDate = jalaliDate?.toGregorian()
            ?.apply { timeZone = TimeZone.getTimeZone("UTC") }
            ?.toZonedDateTime()
            ?.toLocalDateTime()
            ?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault()))
    }

    @OptIn(ExperimentalMaterial3Api::class)
    fun storeSelectedTime(timePickerState: TimePickerState) {
        // Seconds are always 0. The fullTime of the result becomes the time part of the submitted
        // string.
        selectedTime = onTimeSelected(
            timePickerState.hour,
            timePickerState.minute,
            0,
        )
    }

    /**
     * Both input values live under SavedStateHandle keys and change only when updateOccurrenceDate
     * or updateOccurrenceTime writes those keys, which makes the flows emit.
     */
    val occurrenceDate = savedStateHandle.getStateFlow("OccurrenceDate", InputWrapper())
    val occurrenceTime = savedStateHandle.getStateFlow("OccurrenceTime", InputWrapper())

    val labelJalaliDate = MutableStateFlow<JalaliCalendar?>(null)
    val labelTime = MutableStateFlow<String?>(null)

    fun updateLabelJalaliDate(newDate: JalaliCalendar?) {
        // The date parts are copied before the flow update, and the saved-state label is rebuilt
        // last from labelJalaliDate.
        calendarInitDay = newDate?.day
        calendarInitMonth = newDate?.month
        calendarInitYear = newDate?.year
        labelJalaliDate.update { newDate }
        updateOccurrenceDate()
    }

    @OptIn(ExperimentalMaterial3Api::class)
    fun updateLabelTime(timePickerState: TimePickerState) {
        labelTime.update {
            // Starts from the current moment and replaces only the hour and minute, so only the
            // HH:mm text matters. For example, hour 9 and minute 5 format as "09:05".
            Calendar.getInstance()
                .apply {
                    this.set(Calendar.HOUR_OF_DAY, timePickerState.hour)
                    this.set(Calendar.MINUTE, timePickerState.minute)
                    this.isLenient = false
                }.let {
                    SimpleDateFormat(
                        "HH:mm",
                        Locale.getDefault(),
                    ).format(it.time).nullCheck()
                }
        }
        // Must run after labelTime is set, because updateOccurrenceTime force-unwraps labelTime.
        updateOccurrenceTime()
    }

    fun updateOccurrenceDate() {
        // A date becomes the text " day/month/year " with a space at each end. A null date becomes
        // the text "null", because toString is called on the null result.
        val date = labelJalaliDate.value?.let { " ${it.day}/${it.month}/${it.year} " }.toString()
        savedStateHandle["OccurrenceDate"] = occurrenceDate.value.copy(date, null)
    }

    fun updateOccurrenceTime() {
        // Throws if called while labelTime is still null.
        savedStateHandle["OccurrenceTime"] = occurrenceTime.value.copy(labelTime.value!!, null)
    }

    val descriptionInputState = TextFieldState()

    val isDescriptionError = mutableStateOf<Int?>(null)


    suspend fun run() {
        snapshotFlow {
            descriptionInputState.text
        }
            .debounce(500)
            .collectLatest {
            }
    }

    /**
     * Becomes true only after a successful post and is never reset to false here.
     */
    private val _complaintCreatedSuccessfully = MutableStateFlow(false)
    val complaintCreatedSuccessfully = _complaintCreatedSuccessfully.asStateFlow()

    fun getDocumentTypeCodeEnumInfo() {
        viewModelScope.launch(Dispatchers.IO) {

            // The entry whose name equals the base data's documentTypeEnum supplies both the
            // numeral value and the display title. If nothing matches, both become null. A failed
            // response leaves both unchanged. A null documentTypeInt makes the post throw.
            val type = "BOF.Domain.Enums.DocumentType"
            val response = mainNetworkRepository.getEnumInfo(type)
            if (response.isSuccessful) {

                documentTypeInt.update {
                    response.body()
                        ?.firstOrNull { it.name == passComplaintBaseData.value?.documentTypeEnum }
                        ?.numeralValue
                }
                documentTypeTitle.update {
                    response.body()
                        ?.firstOrNull { it.name == passComplaintBaseData.value?.documentTypeEnum }
                        ?.display
                }

            }
        }
    }

    fun getComplaintViolationType() {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is emitted before the request. On success, the state carries the whole
            // unfiltered body, while the filtered list is stored separately.
            _complaintViolationTypeCodeState.emit(UIState.loading())
            val response = mainNetworkRepository.getViolationTypeCodeOdata(DriverApiEndPoint.complaintViolationTypeOData())
            if (response.isSuccessful) {
                filterByViolationTypeOwner.update {
                    response.body()?.value?.filter {
                        // An item matches when its owner equals the transfer type plus "Owner".
                        // For example, type "X" matches "XOwner". With no base data the compared
                        // text is "nullOwner", so nothing matches.
                        it.violationTypeOwner ==
                                passComplaintBaseData.value?.transferDocumentType + "Owner"
                    } ?: emptyList()
                }
                Timber.d("filterByViolationTypeOwner $filterByViolationTypeOwner")
                _complaintViolationTypeCodeState.emit(UIState.success(response.body()))

            } else {

                _complaintViolationTypeCodeState.emit(UIState.error(null))
            }
        }
    }


    private val _uiState = MutableStateFlow<UIState<Unit?>>(UIState.none())
    var complaintRegisterState = _uiState.asStateFlow()


    fun postCreateNewOneComplaint() {
        viewModelScope.launch(Dispatchers.IO) {

            _uiState.emit(UIState.loading())
            // The string passed in has the form "yyyy-MM-dd" + "T" + fullTime + "Z", built from
            // the separately stored selected date and time.
            val dateTime = PersianDateUtils.convertLocalTimeToUTC(
                selectedDateTime = selectedDate + "T" + selectedTime?.fullTime + "Z"
            )

            // the selected occurrence date and time must not be in the future
            if (!PersianDateUtils.isDateBeforeCurrent(dateTime)) {
                // Emits the error state, posts the warning text on RxBus under the
                // "RxBus_SHOW_WARNING" tag, and returns before any request is sent.
                _uiState.emit(UIState.error(null))
                RxBus.get().post(
                    "RxBus_SHOW_WARNING",
                    context.resources.getString(R.string.complaint_list_new_one_error_occurrence_date_time_not_valid)
                )
                return@launch
            }


            // The tracking number, document type number and violation type id are force-unwrapped,
            // so all three must be set before posting. Company code and name fall back to empty
            // strings.
            val postC = NewComplaintRegister(
                TransferDocumentTrackingNumber = passComplaintBaseData.value?.transferDocumentTrackingNumber!!,
                IssueDate = passComplaintBaseData.value?.issueGregorianDate,
                TransferDocumentType = documentTypeInt.value!!,
                CompanyCode = passComplaintBaseData.value?.companyCode ?: "",
                CompanyName = passComplaintBaseData.value?.companyName ?: "",
                OccurrenceDateTime = dateTime,
                ViolationTypeId = selectedViolationTypeOwner.value!!,
                ViolationDescription = descriptionInputState.text.toString()
            )

            val response = ownerOthersNetworkRepository.postCreateNewOneComplaint(postC)
            // Only the success flag of the response is used. Its body is ignored.
            if (!response.isSuccessful) {
                _uiState.emit(UIState.error(null))
            } else {
                _uiState.emit(UIState.success(null))
                _complaintCreatedSuccessfully.update { true }
            }
        }
    }


}
