/*
 * Backs a complaint form for international freight drivers. Picked list items, places and dates
 * are written into a SavedStateHandle under string keys and read back as StateFlows. Free text
 * lives in Compose TextFieldState holders, each with an Int? error slot that holds a string
 * resource id. Files chosen by the user are sized and Base64-encoded off the main thread, then
 * kept in a Compose list. checkMandatoryFields marks every empty required field and, only when
 * none is empty, calls postCreateNewOneComplaint, which builds a PostCreateComplaint141 from the
 * stored values and publishes loading, success or none through createNewOneComplaintState. Dates
 * must be stored with the store*Date methods before validation, because the validators read those
 * plain fields.
 */
package com.melnotia.driver.ui.riws.v2.viewModels

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hwangjr.rxbus.RxBus
import com.melnotia.core.data.UIState
import com.melnotia.core.data.classes.FileObject
import com.melnotia.core.data.enums.ComplaintDriverType
import com.melnotia.core.data.enums.ComplaintTransitType
import com.melnotia.core.network.model.driver.riws.ComplaintOrganizationValueItem
import com.melnotia.core.network.model.driver.riws.ResponseCTBSubTitlesItem
import com.melnotia.core.network.model.driver.riws.ResponseComplaints141CompaniesItem
import com.melnotia.core.network.model.driver.riws.ResponseCreateComplaint141
import com.melnotia.core.network.model.main.ProvinceDTOValueItem
import com.melnotia.core.network.postModel.driver.AttachmentsComplaint
import com.melnotia.core.network.postModel.driver.PostCreateComplaint141
import com.melnotia.core.network.repository.driver.DriverRIWSNetworkRepository
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import com.melnotia.core.utils.persianDate.PersianDateUtils
import com.melnotia.driversinquiryapp.core.R
import com.melnotia.core.utils.extentionFunctions.countBytesUpTo

import dagger.hilt.android.qualifiers.ApplicationContext

import ir.huri.jcal.JalaliCalendar

import java.io.IOException
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import timber.log.Timber

/**
 * Takes the application context (used for RxBus warning text), the RIWS repository that sends the
 * complaint, and a SavedStateHandle so that labels and ids survive process recreation.
 * TextFieldState values, the stored dates and the selected files are held in plain fields, not in
 * the handle.
 */
class Complaint141FreighterInternationalViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val riwsNetworkRepository: DriverRIWSNetworkRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {


    //SubTitle
    var subTitleLabel = savedStateHandle.getStateFlow("subTitleLabel", InputWrapper())
    /**
     * Sets the visible label and clears any earlier validation error in one write, then stores
     * autoID under CreateSubTitleId. That second key is the one checkMandatoryFields tests and
     * postCreateNewOneComplaint sends, so the label alone never satisfies validation.
     */
    fun onSubTitleEntered(subTitle: ResponseCTBSubTitlesItem) {
        savedStateHandle["subTitleLabel"] = subTitleLabel.value.copy(
            inputString = subTitle.title,
            error = null
        )
        savedStateHandle["CreateSubTitleId"] = subTitle.autoID
    }
    /**
     * Null until a sub-title is picked; a non-null value here is what validation treats as filled.
     */
    var createSubTitleId = savedStateHandle.getStateFlow("CreateSubTitleId", null as String?)

    //ProvinceList
    var provinceLabel = savedStateHandle.getStateFlow("provinceLabel", InputWrapper())
    /**
     * Defaults to an empty string, while createProvinceId defaults to null. onProvinceEntered
     * writes the same id to both, and only the null-default flow is checked before submitting.
     */
    var provinceId = savedStateHandle.getStateFlow("provinceId", "")
    var createProvinceId = savedStateHandle.getStateFlow("CreateProvinceId", null as String?)
    fun onProvinceEntered(province: ProvinceDTOValueItem) {
        savedStateHandle["provinceLabel"] = provinceLabel.value.copy(
            inputString = province.name,
            error = null
        )
        savedStateHandle["provinceId"] = province.id
        savedStateHandle["CreateProvinceId"] = province.id
    }

    var originLabel = savedStateHandle.getStateFlow("originLabel", InputWrapper())
    var createOriginName = savedStateHandle.getStateFlow("CreateOriginName", null as String?)
    /**
     * Origin is a free string, unlike the list pickers. Any value passed here, including an empty
     * one, makes createOriginName non-null and so passes the origin check.
     */
    fun onOriginEntered(origin: String) {
        savedStateHandle["originLabel"] = originLabel.value.copy(
            inputString = origin,
            error = null
        )
        savedStateHandle["CreateOriginName"] = origin
    }

    var destinationLabel = savedStateHandle.getStateFlow("destinationLabel", InputWrapper())
    var createDestinationName = savedStateHandle.getStateFlow("CreateDestinationName", null as String?)

    /**
     * Same scheme as onOriginEntered, applied to the destination label and CreateDestinationName.
     */
    fun onDestinationEntered(destination: String) {
        savedStateHandle["destinationLabel"] = destinationLabel.value.copy(
            inputString = destination,
            error = null
        )
        savedStateHandle["CreateDestinationName"] = destination
    }


    //BearingList
    var bearingLabel = savedStateHandle.getStateFlow("bearingLabel", InputWrapper())
    /**
     * Reads the cooperativeId key, while createCooperativeName reads CreateCooperativeId.
     * onBearingEntered writes bearing.autoID to both, so validation (which tests
     * createCooperativeName) and the request body (which sends this flow as BearingID) agree only
     * while both keys are written together.
     */
    var createBearingId = savedStateHandle.getStateFlow("cooperativeId", null as String?)
    var createCooperativeName = savedStateHandle.getStateFlow("CreateCooperativeId", null as String?)
    var createRoadControlBureauID = savedStateHandle.getStateFlow("CreateRoadControlBureauID", null as String?)
    /**
     * Also stores the company's roadControlbureauID, which postCreateNewOneComplaint sends as
     * RoadControlbureauId; no separate picker fills that key.
     */
    fun onBearingEntered(bearing: ResponseComplaints141CompaniesItem) {
        savedStateHandle["bearingLabel"] = bearingLabel.value.copy(
            inputString = bearing.name,
            error = null
        )
        savedStateHandle["cooperativeId"] = bearing.autoID
        savedStateHandle["CreateCooperativeId"] = bearing.autoID
        savedStateHandle["CreateRoadControlBureauID"] = bearing.roadControlbureauID
    }

    //CMR
    val createCMRNumberInputState = TextFieldState()
    /**
     * Holds a string resource id for the field's error text, or null when there is none; only
     * checkMandatoryFields sets or clears it.
     */
    val isCMRNumberError = mutableStateOf<Int?>(null)

    //CMRDate
    var cmrDateLabel = savedStateHandle.getStateFlow("cmrDateLabel", InputWrapper())
    /**
     * The picked Jalali date for the CMR field; updateCMRDate formats its label from this flow.
     */
    val labelJalaliDate = MutableStateFlow<JalaliCalendar?>(null)
    /**
     * Day, month and year of the last picked date, kept so a date picker can reopen on it; passing
     * a null date sets all three back to null.
     */
    var calendarInitDay : Int? = null
    var calendarInitMonth : Int? = null
    var calendarInitYear : Int? = null
    fun updateLabelJalaliCMRDate(newDate: JalaliCalendar?) {
        calendarInitDay = newDate?.day
        calendarInitMonth = newDate?.month
        calendarInitYear = newDate?.year
        labelJalaliDate.update { newDate }
    }
    /**
     * Plain field in yyyy-MM-dd form, filled only by storeSelectedCMRDate and not kept in the
     * SavedStateHandle, unlike cmrDateLabel.
     */
    var createCMRDate = null as String?
    fun storeSelectedCMRDate(jalaliDate: JalaliCalendar?) {
        // toGregorian yields a GregorianCalendar, whose zone is set to UTC before it is read as a
        // LocalDateTime, so the formatted day comes from the calendar as seen in UTC. A null input
        // leaves createCMRDate null through the safe calls.
        val localTime = jalaliDate?.toGregorian()
        localTime?.timeZone = TimeZone.getTimeZone("UTC")
        val utcDateTime = localTime?.toZonedDateTime()?.toLocalDateTime()
        // The pattern keeps only zero-padded year, month and day, so Gregorian month 3 day 5 is
        // written as -03-05.
        val storedFormat = DateTimeFormatter.ofPattern(
            "yyyy-MM-dd",
            Locale.getDefault()
        )
        createCMRDate = utcDateTime?.format(storedFormat)
    }
    fun updateCMRDate() {
        // Builds text in the form " year/month/day " with a space on each side and no zero
        // padding, so month 7 day 9 shows as /7/9.
        val displayFormat = buildString {
            append(labelJalaliDate.value?.let { " ${it.year}/${it.month}/${it.day} " })
        }
        // Writing the copy also clears the error that checkMandatoryFields may have set on this
        // label.
        savedStateHandle["cmrDateLabel"] = cmrDateLabel.value.copy(
            inputString = displayFormat,
            error = null
        )
    }

    //Request Date
    var requestDateLabel = savedStateHandle.getStateFlow("requestDateLabel", InputWrapper())
    /**
     * Same scheme as the CMR date block, kept separately for the request date.
     */
    val labelJalaliRequestDate = MutableStateFlow<JalaliCalendar?>(null)
    var requestDateCalendarInitDay : Int? = null
    var requestDateCalendarInitMonth : Int? = null
    var requestDateCalendarInitYear : Int? = null
    fun updateLabelJalaliRequestDate(newDate: JalaliCalendar?) {
        requestDateCalendarInitDay = newDate?.day
        requestDateCalendarInitMonth = newDate?.month
        requestDateCalendarInitYear = newDate?.year
        labelJalaliRequestDate.update { newDate }
    }
    /**
     * Filled only by storeSelectedRequestDate and checked by checkMandatoryFields. The request
     * date is sent but, unlike the CMR date, is not tested against the current date.
     */
    var createRequestDate = null as String?
    fun storeSelectedRequestDate(jalaliDate: JalaliCalendar?) {
        val localTime = jalaliDate?.toGregorian()
        localTime?.timeZone = TimeZone.getTimeZone("UTC")
        val utcDateTime = localTime?.toZonedDateTime()?.toLocalDateTime()
        val storedFormat = DateTimeFormatter.ofPattern(
            "yyyy-MM-dd",
            Locale.getDefault()
        )
        createRequestDate = utcDateTime?.format(storedFormat)
    }
    fun updateRequestDate() {
        val displayFormat = buildString {
            append(labelJalaliRequestDate.value?.let { " ${it.year}/${it.month}/${it.day} " })
        }
        savedStateHandle["requestDateLabel"] = requestDateLabel.value.copy(
            inputString = displayFormat,
            error = null
        )
    }

    //LicencePlate Part One
    val licencePlatePartOneInputState = TextFieldState()
    /**
     * Not set by checkMandatoryFields; a missing plate part is reported through an RxBus warning
     * instead.
     */
    val isLicencePlatePartOneError = mutableStateOf<Int?>(null)

    //LicencePlate Part Two
    val licencePlatePartTwoInputState = TextFieldState()
    val isLicencePlatePartTwoError = mutableStateOf<Int?>(null)

    //LicencePlate Part Three
    val licencePlatePartThreeInputState = TextFieldState()
    val isLicencePlatePartThreeError = mutableStateOf<Int?>(null)

    //Smart Card
    val createVehicleSmartCardInputState = TextFieldState()
    val isVehicleSmartCardError = mutableStateOf<Int?>(null)

    //ComplaintOrganization
    var complaintOrganizationLabel = savedStateHandle.getStateFlow("complaintOrganizationLabel", InputWrapper())
    var complaintOrganizationId = savedStateHandle.getStateFlow("complaintOrganizationId", "")
    var createComplaintOrganizationId = savedStateHandle.getStateFlow("CreateComplaintOrganizationId", null as String?)

    /**
     * Same pattern as onProvinceEntered: writes the label, the plain id and the Create id that
     * validation and the request read.
     */
    fun onComplaintOrganizationEntered(complaintOrganization: ComplaintOrganizationValueItem) {
        savedStateHandle["complaintOrganizationLabel"] = complaintOrganizationLabel.value.copy(
            inputString = complaintOrganization.name,
            error = null
        )
        savedStateHandle["complaintOrganizationId"] = complaintOrganization.id
        savedStateHandle["CreateComplaintOrganizationId"] = complaintOrganization.id
    }

    //Problem Description
    val createProblemDescriptionInputState = TextFieldState()
    val isProblemDescriptionError = mutableStateOf<Int?>(null)


    //Attachments
    val MAX_FILE_SIZE_BYTES = 1 * 1024 * 1024L
    val MaxFileCount = 4


    /**
     * A snapshot-state list, so composables reading it recompose on add, remove and clear. Its
     * order is the order of Attachments in the request.
     */
    val selectedFiles = mutableStateListOf<FileObject>()

    /**
     * True while processSelectedFile runs; the finally block resets it on every exit path,
     * including the early returns.
     */
    private val _isProcessingFileAttachment = MutableStateFlow(false)
    val isProcessingFileAttachment: StateFlow<Boolean> = _isProcessingFileAttachment

    /**
     * Holds the string resource id of the last attachment error; it is cleared to null at the
     * start of each processSelectedFile call.
     */
    val _errorFileAttachment = MutableStateFlow<Int?>(null)
    val errorFileAttachment: StateFlow<Int?> = _errorFileAttachment.asStateFlow()

    /**
     * Runs in viewModelScope on the main dispatcher. Only size counting and Base64 encoding switch
     * to Dispatchers.IO, and the result is added to selectedFiles back on the main thread.
     */
    fun processSelectedFile(context: Context, uri: Uri) {
        viewModelScope.launch {
            _isProcessingFileAttachment.emit(true)
            _errorFileAttachment.emit(null)
            try {
                val contentResolver: ContentResolver = context.contentResolver
                val fileName = getFileName(contentResolver, uri) ?: "unknown_file"
                val fileSize = getFileSize(context.contentResolver, uri)
                val mimeType = contentResolver.getType(uri) ?: "*/*"
                if (fileSize == null) {
                    _errorFileAttachment.emit(R.string.complaint_141_file_attach_error_1)
                    _isProcessingFileAttachment.emit(false)
                    return@launch
                }

                // Rejection here happens before encodeFileToBase64 reads the stream, so an
                // oversize result never reaches the full read.
                if (fileSize > MAX_FILE_SIZE_BYTES) {
                    _errorFileAttachment.emit(R.string.complaint_141_file_attach_error_2)
                    _isProcessingFileAttachment.emit(false)
                    return@launch
                }
                // The stream is opened a second time here, after sizing. The whole content is read
                // into memory and encoded; a null stream throws IOException, which maps to
                // error_3.
                val base64String =
                    encodeFileToBase64(context.contentResolver, uri)

                selectedFiles.add(
                    FileObject(
                        fileName = fileName,
                        base64String = base64String,
                        mimeType = mimeType,
                        fileSize = fileSize
                    )
                )
            } catch (e: IOException) {
                // IOException gets its own message, including the one thrown when the stream can't
                // be opened for encoding; any other exception gets error_4.
                _errorFileAttachment.emit(R.string.complaint_141_file_attach_error_3)
                Timber.e("FilePickerVM Error processing file " + e)
            } catch (e: Exception) {
                _errorFileAttachment.emit(R.string.complaint_141_file_attach_error_4)
                Timber.e("FilePickerVM Unexpected error " + e)
            } finally {
                _isProcessingFileAttachment.emit(false)
            }
        }
    }

    private fun getFileName(contentResolver: ContentResolver, uri: Uri): String? {
        // Queries with no projection and reads DISPLAY_NAME from the first row, and use closes the
        // cursor. A null cursor gives null, which the caller replaces with a default name.
        return contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val nameIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
            cursor.moveToFirst()
            cursor.getString(nameIndex)
        }
    }

    // Falls back to 0 when the stream can't be opened or read
    private suspend fun getFileSize(contentResolver: ContentResolver, uri: Uri): Long? =
        withContext(Dispatchers.IO) {
            // Counting runs on Dispatchers.IO, and use closes the stream whether counting succeeds
            // or throws. A result of 0 passes the size check in processSelectedFile, so an
            // unreadable stream is next met by encodeFileToBase64.
            runCatching {
                contentResolver.openInputStream(uri)?.use { it.countBytesUpTo(MAX_FILE_SIZE_BYTES) } ?: 0L
            }.getOrDefault(0L)
        }

    private suspend fun encodeFileToBase64(contentResolver: ContentResolver, uri: Uri): String =
        withContext(Dispatchers.IO) {
            contentResolver.openInputStream(uri)?.use { inputStream ->
                val fileBytes = inputStream.readBytes()
                // The basic java.util.Base64 encoder emits one unbroken string with no line
                // separators.
                Base64.getEncoder().encodeToString(fileBytes)
            }
                ?: throw IOException("Failed to open input stream for URI: $uri")
        }

    /**
     * Removes every entry whose id matches; an unknown id leaves the list unchanged.
     */
    fun removeFile(fileId: String) {
        selectedFiles.removeIf { it.id == fileId }
    }

    fun clearAllFiles() {
        selectedFiles.clear()
    }


    /**
     * Starts as UIState.none(). Submitting moves it to loading, then to success with the response
     * body, or back to none when the date check fails or the server answers with a non-success
     * status.
     */
    private val _createNewOneComplaintState = MutableStateFlow<UIState<ResponseCreateComplaint141?>>(UIState.none())
    var createNewOneComplaintState = _createNewOneComplaintState.asStateFlow()

    /**
     * Each check runs even after an earlier one fails, so every missing field is marked in a
     * single pass, and the submit happens only if all pass. Errors on SavedStateHandle labels are
     * cleared only by their on*Entered or update*Date methods, while text-field errors are reset
     * here on each call.
     */
    fun checkMandatoryFields(driverType: ComplaintDriverType, transitType: ComplaintTransitType) {
        var allMandatoryValid = true

        //SubTitle
        if (createSubTitleId.value == null) {
            savedStateHandle["subTitleLabel"] = subTitleLabel.value.copy(
                error = R.string.complaint_141_form_error_1
            )
            allMandatoryValid = false
        }

        //Province_List
        if (createProvinceId.value == null) {
            savedStateHandle["provinceLabel"] = provinceLabel.value.copy(
                error = R.string.complaint_141_form_error_1
            )
            allMandatoryValid = false
        }

        //Origin
        if (createOriginName.value == null) {
            savedStateHandle["originLabel"] = originLabel.value.copy(
                error = R.string.complaint_141_form_error_1
            )
            allMandatoryValid = false
        }

        //Destination
        if (createDestinationName.value == null) {
            savedStateHandle["destinationLabel"] = destinationLabel.value.copy(
                error = R.string.complaint_141_form_error_1
            )
            allMandatoryValid = false
        }

        //Bearing_List
        if (createCooperativeName.value == null) {
            savedStateHandle["bearingLabel"] = bearingLabel.value.copy(
                error = R.string.complaint_141_form_error_1
            )
            allMandatoryValid = false
        }

        //CMR Number
        if (createCMRNumberInputState.text.isNotEmpty()) {
            isCMRNumberError.value = null
        } else {
            isCMRNumberError.value = R.string.complaint_141_form_error_1
            allMandatoryValid = false
        }

        //CMR Date
        if (createCMRDate == null) {
            savedStateHandle["cmrDateLabel"] = cmrDateLabel.value.copy(
                error = R.string.complaint_141_form_error_1
            )
            allMandatoryValid = false
        }

        //Request Date
        if (createRequestDate == null) {
            savedStateHandle["requestDateLabel"] = requestDateLabel.value.copy(
                error = R.string.complaint_141_form_error_1
            )
            allMandatoryValid = false
        }

        //LicencePlate
        when {
            // The infix or evaluates all three sides. Any empty part shows one general RxBus
            // warning rather than a field error, and the remaining checks still run.
            licencePlatePartOneInputState.text.isEmpty() or
                    licencePlatePartTwoInputState.text.isEmpty() or
                    licencePlatePartThreeInputState.text.isEmpty() -> {
                RxBus.get().post("RxBus_SHOW_WARNING", context.resources.getString(R.string.complaint_141_form_error_3))
                allMandatoryValid = false
            }
        }

        //Smart Card
        if (createVehicleSmartCardInputState.text.isNotEmpty()) {
            isVehicleSmartCardError.value = null
        } else {
            isVehicleSmartCardError.value = R.string.complaint_141_form_error_1
            allMandatoryValid = false
        }

        //Complaint Organization
        if (createComplaintOrganizationId.value == null) {
            savedStateHandle["complaintOrganizationLabel"] = complaintOrganizationLabel.value.copy(
                error = R.string.complaint_141_form_error_1
            )
            allMandatoryValid = false
        }

        //Problem Description
        if (createProblemDescriptionInputState.text.isNotEmpty()) {
            isProblemDescriptionError.value = null
        } else {
            isProblemDescriptionError.value = R.string.complaint_141_form_error_1
            allMandatoryValid = false
        }
        if (allMandatoryValid) {
            postCreateNewOneComplaint(driverType, transitType)
        }
    }

    /**
     * Assumes checkMandatoryFields has passed: the !! reads below throw NullPointerException if
     * any selected id or place is still null.
     */
    fun postCreateNewOneComplaint(driverType: ComplaintDriverType , transitType: ComplaintTransitType) {
        viewModelScope.launch {
            _createNewOneComplaintState.emit(UIState.loading())
            // Appends a midnight UTC time to the stored yyyy-MM-dd value, so a value ending in
            // -03-05 becomes ...-03-05T00:00:00.000Z before PersianDateUtils converts it with the
            // matching pattern.
            val finalCreateCMRDate = PersianDateUtils.convertLocalTimeToUTC("${createCMRDate}T00:00:00.000Z" ,  "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val finalCreateRequestDate = PersianDateUtils.convertLocalTimeToUTC("${createRequestDate}T00:00:00.000Z" , "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            // When PersianDateUtils.isDateBeforeCurrent returns false for the CMR date, the state
            // returns to none so the UI leaves loading, and a warning is posted instead of
            // sending.
            if (!PersianDateUtils.isDateBeforeCurrent(finalCreateCMRDate)) {
                _createNewOneComplaintState.emit(UIState.none(null))
                RxBus.get().post("RxBus_SHOW_WARNING",
                    context.resources.getString(com.melnotia.driversinquiryapp.driver.R.string.riws_create_error_date_before_today))
            } else {
                val driverTypeId = driverType.id
                val transitTypeID = transitType.id
                val subTitleId = createSubTitleId.value!!
                val provinceId = createProvinceId.value!!
                val roadControlBureauID = createRoadControlBureauID.value!!
                val problemDescription = createProblemDescriptionInputState.text.toString()
                val issuePlace = createOriginName.value!!
                val destinationPlace = createDestinationName.value!!
                // Plate parts are not sent in field order: LicensePlate1 takes part two,
                // LicensePlate2 part one, and LicensePlate3 part three. Changing these assignments
                // changes what the server receives.
                val twoDigitNumberOfLicencePlate = licencePlatePartTwoInputState.text.toString()
                val threeDigitNumberOfLicencePlate = licencePlatePartOneInputState.text.toString()
                val letterOfLicencePlate = licencePlatePartThreeInputState.text.toString()
                val vehicleSmartCard = createVehicleSmartCardInputState.text.toString()
                // BearingID comes from the cooperativeId key written by onBearingEntered.
                val bearingId = createBearingId.value!!
                val cmrNo = createCMRNumberInputState.text.toString()
                val complaintOrganizationID = createComplaintOrganizationId.value!!
                val attachments = getFilesAsList()

                val complaint141Body = PostCreateComplaint141(
                    DriverType = driverTypeId,
                    TransitType = transitTypeID,
                    TitleId = "2",
                    SubTitleId = subTitleId,
                    ComplaintOrganizationId = complaintOrganizationID,
                    ProvinceId = provinceId,
                    RoadControlbureauId = roadControlBureauID,
                    ProblemDescription = problemDescription,
                    Origin = issuePlace,
                    Destination = destinationPlace,
                    LicensePlate1 = twoDigitNumberOfLicencePlate,
                    LicensePlate2 = threeDigitNumberOfLicencePlate,
                    LicensePlate3 = letterOfLicencePlate,
                    SmartCardVehicle = vehicleSmartCard,
                    BearingID = bearingId,
                    WaybillNumber = cmrNo,
                    WaybillDate = finalCreateCMRDate,
                    RequestDate = finalCreateRequestDate,
                    Attachments = attachments
                )

                // A non-success response resets the state to none without an error value, so this
                // method gives the UI no failure message.
                val complaint141Res = riwsNetworkRepository.postCreateComplaint141(complaint141Body)

                if (complaint141Res.isSuccessful) {
                    _createNewOneComplaintState.emit(UIState.success(complaint141Res.body()))
                } else {
                    _createNewOneComplaintState.emit(UIState.none(null))
                }
            }
        }
    }

    /**
     * The server receives each file's id as Name, not its display name. The order follows
     * selectedFiles.
     */
    fun getFilesAsList(): List<AttachmentsComplaint> {
        // Each entry's Value is the whole Base64 text stored when the file was added; nothing is
        // re-read from the Uri here.
        return selectedFiles.map { file ->
            AttachmentsComplaint(
                Name = file.id,
                Value = file.base64String
            )
        }
    }
}
