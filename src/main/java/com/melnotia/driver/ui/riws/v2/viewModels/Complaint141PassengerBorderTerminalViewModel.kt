/*
 * Collects the fields of a complaint form, checks that the required ones are filled, and sends
 * them with base64-encoded file attachments through riwsNetworkRepository.postCreateComplaint141.
 * Picker choices go through the onXEntered methods into SavedStateHandle keys. Those keys back
 * both the shown InputWrapper labels and the id StateFlows that are read at submit time. Free-text
 * fields live in TextFieldState objects, each with a MutableState error id, and dates arrive as
 * JalaliCalendar values that are kept both as a label and as a Gregorian yyyy-MM-dd string.
 * Submission goes through checkMandatoryFields, which marks every missing field and only then
 * calls postCreateNewOneComplaint; the result is published through createNewOneComplaintState, and
 * plate or date problems are shown as RxBus warnings.
 */
package com.melnotia.driver.ui.riws.v2.viewModels

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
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
import com.melnotia.core.utils.extentionFunctions.persianToEnglish
import com.melnotia.core.utils.persianDate.PersianDateUtils
import com.melnotia.driversinquiryapp.core.R
import com.melnotia.core.utils.extentionFunctions.countBytesUpTo

import dagger.hilt.android.lifecycle.HiltViewModel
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
 * The injected application context is used only to read strings for RxBus warnings, while
 * processSelectedFile takes its own Context for content access. Values kept in savedStateHandle
 * survive process recreation. The TextFieldState fields, the Jalali date flows, the calendar init
 * fields and the created date strings are plain properties, so they start empty again.
 */
@HiltViewModel
class Complaint141PassengerBorderTerminalViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val riwsNetworkRepository: DriverRIWSNetworkRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Shown text and error of the subtitle picker. checkMandatoryFields sets the error, and it is
     * cleared only when onSubTitleEntered writes a new item.
     */
    var subTitleLabel: StateFlow<InputWrapper> =
        savedStateHandle.getStateFlow("subTitleLabel", InputWrapper())

    /**
     * Null until a subtitle is chosen. checkMandatoryFields treats null as missing, and
     * postCreateNewOneComplaint asserts that it is non-null.
     */
    var createSubTitleId: StateFlow<String?> =
        savedStateHandle.getStateFlow("CreateSubTitleId", null)

    /**
     * Label and id are written from the same item in one call, so the shown text and the submitted
     * id match. Copying with error = null also removes an earlier required-field error.
     */
    fun onSubTitleEntered(item: ResponseCTBSubTitlesItem) {
        savedStateHandle.set(
            "subTitleLabel",
            subTitleLabel.value.copy(inputString = item.title, error = null)
        )
        savedStateHandle["CreateSubTitleId"] = item.autoID
    }

    var provinceLabel: StateFlow<InputWrapper> =
        savedStateHandle.getStateFlow("provinceLabel", InputWrapper())
    /**
     * After onProvinceEntered, this flow and createProvinceId both hold item.id. This one starts
     * as an empty string and createProvinceId starts as null, and only createProvinceId is checked
     * and sent.
     */
    var provinceId: StateFlow<String> =
        savedStateHandle.getStateFlow("provinceId", "")
    var createProvinceId: StateFlow<String?> =
        savedStateHandle.getStateFlow("CreateProvinceId", null)

    fun onProvinceEntered(item: ProvinceDTOValueItem) {
        savedStateHandle.set(
            "provinceLabel",
            provinceLabel.value.copy(inputString = item.name, error = null)
        )
        savedStateHandle["provinceId"] = item.id
        savedStateHandle["CreateProvinceId"] = item.id
    }

    var originLabel: StateFlow<InputWrapper> =
        savedStateHandle.getStateFlow("originLabel", InputWrapper())
    var createOriginName: StateFlow<String?> =
        savedStateHandle.getStateFlow("CreateOriginName", null)

    /**
     * Takes a plain name instead of an item. checkMandatoryFields tests only for null, so any
     * string passed here, including an empty one, counts as filled.
     */
    fun onOriginEntered(name: String) {
        savedStateHandle.set(
            "originLabel",
            originLabel.value.copy(inputString = name, error = null)
        )
        savedStateHandle["CreateOriginName"] = name
    }

    var destinationLabel: StateFlow<InputWrapper> =
        savedStateHandle.getStateFlow("destinationLabel", InputWrapper())
    var createDestinationName: StateFlow<String?> =
        savedStateHandle.getStateFlow("CreateDestinationName", null)

    fun onDestinationEntered(name: String) {
        savedStateHandle.set(
            "destinationLabel",
            destinationLabel.value.copy(inputString = name, error = null)
        )
        savedStateHandle["CreateDestinationName"] = name
    }

    var cooperativeLabel: StateFlow<InputWrapper> =
        savedStateHandle.getStateFlow("cooperativeLabel", InputWrapper())
    var createCooperativeId: StateFlow<String?> =
        savedStateHandle.getStateFlow("cooperativeId", null)
    /**
     * Reads the "CreateCooperativeId" key, which onCooperativeEntered fills with the item's
     * autoID. checkMandatoryFields uses this flow as the cooperative presence check.
     */
    var createCooperativeName: StateFlow<String?> =
        savedStateHandle.getStateFlow("CreateCooperativeId", null)
    var createRoadControlBureauID: StateFlow<String?> =
        savedStateHandle.getStateFlow("CreateRoadControlBureauID", null)

    /**
     * Writes four keys from one item. The label gets the name, both cooperativeId and
     * CreateCooperativeId get autoID, and CreateRoadControlBureauID gets roadControlbureauID.
     */
    fun onCooperativeEntered(item: ResponseComplaints141CompaniesItem) {
        savedStateHandle.set(
            "cooperativeLabel",
            cooperativeLabel.value.copy(inputString = item.name, error = null)
        )
        savedStateHandle["cooperativeId"] = item.autoID
        savedStateHandle["CreateCooperativeId"] = item.autoID
        savedStateHandle["CreateRoadControlBureauID"] = item.roadControlbureauID
    }


    /**
     * Keeps the statement number as typed. persianToEnglish is applied only when the request is
     * built.
     */
    val createStatementNumberInputState = TextFieldState()
    /**
     * Holds a string resource id for the error message, or null for none. It is set and cleared
     * only in checkMandatoryFields, like the other isXError states.
     */
    val isStatementNumberError: MutableState<Int?> = mutableStateOf(null)

    var statementDateLabel: StateFlow<InputWrapper> =
        savedStateHandle.getStateFlow("statementDateLabel", InputWrapper())
    val labelJalaliStatementDate = MutableStateFlow<JalaliCalendar?>(null)
    var calendarInitDay: Int? = null
    var calendarInitMonth: Int? = null
    var calendarInitYear: Int? = null

    /**
     * The calendar init fields and the flow are set from the same value, so a null date clears all
     * four. createStatementDate and the label are not touched; storeSelectedStatementDate and
     * updateStatementDate handle them.
     */
    fun updateLabelJalaliStatementDate(newDate: JalaliCalendar?) {
        calendarInitDay = newDate?.day
        calendarInitMonth = newDate?.month
        calendarInitYear = newDate?.year
        labelJalaliStatementDate.update { newDate }
    }

    var createStatementDate: String? = null // Selected date as Gregorian yyyy-MM-dd

    /**
     * Converts the date with toGregorian, sets the calendar zone to UTC, and keeps only the local
     * date part formatted as yyyy-MM-dd. A null input leaves createStatementDate null, which
     * checkMandatoryFields reports as missing.
     */
    fun storeSelectedStatementDate(jalaliDate: JalaliCalendar?) {
        val cal = jalaliDate?.toGregorian()
        cal?.timeZone = TimeZone.getTimeZone("UTC")
        val date = cal?.toZonedDateTime()?.toLocalDateTime()
        val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())
        createStatementDate = date?.format(dateFormatter)
    }

    /**
     * Builds the label from the current labelJalaliStatementDate value, with one space on each
     * side and no zero padding. For example, year 1402, month 5, day 9 gives " 1402/5/9 ". Setting
     * error to null removes an earlier required-field message.
     */
    fun updateStatementDate() {
        val label = StringBuilder().append(
            labelJalaliStatementDate.value?.let { " ${it.year}/${it.month}/${it.day} " }
        ).toString()
        savedStateHandle.set(
            "statementDateLabel",
            statementDateLabel.value.copy(inputString = label, error = null)
        )
    }


    var requestDateLabel: StateFlow<InputWrapper> =
        savedStateHandle.getStateFlow("requestDateLabel", InputWrapper())
    val labelJalaliRequestDate = MutableStateFlow<JalaliCalendar?>(null)
    var requestDateCalendarInitDay: Int? = null
    var requestDateCalendarInitMonth: Int? = null
    var requestDateCalendarInitYear: Int? = null

    /**
     * Works like updateLabelJalaliStatementDate, but writes the request date's own init fields and
     * flow.
     */
    fun updateLabelJalaliRequestDate(newDate: JalaliCalendar?) {
        requestDateCalendarInitDay = newDate?.day
        requestDateCalendarInitMonth = newDate?.month
        requestDateCalendarInitYear = newDate?.year
        labelJalaliRequestDate.update { newDate }
    }

    var createRequestDate: String? = null // Selected date as Gregorian yyyy-MM-dd

    /**
     * Same conversion as storeSelectedStatementDate; the result goes to createRequestDate.
     */
    fun storeSelectedRequestDate(jalaliDate: JalaliCalendar?) {
        val cal = jalaliDate?.toGregorian()
        cal?.timeZone = TimeZone.getTimeZone("UTC")
        val date = cal?.toZonedDateTime()?.toLocalDateTime()
        val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())
        createRequestDate = date?.format(dateFormatter)
    }

    /**
     * Same label format as updateStatementDate, built from labelJalaliRequestDate and written to
     * the requestDateLabel key.
     */
    fun updateRequestDate() {
        val label = StringBuilder().append(
            labelJalaliRequestDate.value?.let { " ${it.year}/${it.month}/${it.day} " }
        ).toString()
        savedStateHandle.set(
            "requestDateLabel",
            requestDateLabel.value.copy(inputString = label, error = null)
        )
    }

    /**
     * checkMandatoryFields checks the three plate parts together. If any part is empty, it posts
     * one RxBus warning for all of them.
     */
    val licencePlatePartOneInputState = TextFieldState()
    val isLicencePlatePartOneError: MutableState<Int?> = mutableStateOf(null)

    val licencePlatePartTwoInputState = TextFieldState()
    val isLicencePlatePartTwoError: MutableState<Int?> = mutableStateOf(null)

    val licencePlatePartThreeInputState = TextFieldState()
    val isLicencePlatePartThreeError: MutableState<Int?> = mutableStateOf(null)

    val createVehicleSmartCardInputState = TextFieldState()
    val isVehicleSmartCardError: MutableState<Int?> = mutableStateOf(null)

    var complaintOrganizationLabel: StateFlow<InputWrapper> =
        savedStateHandle.getStateFlow("complaintOrganizationLabel", InputWrapper())
    var complaintOrganizationId: StateFlow<String> =
        savedStateHandle.getStateFlow("complaintOrganizationId", "")
    var createComplaintOrganizationId: StateFlow<String?> =
        savedStateHandle.getStateFlow("CreateComplaintOrganizationId", null)

    /**
     * Same pattern as onProvinceEntered. Both id keys get item.id, and only
     * CreateComplaintOrganizationId is checked and sent.
     */
    fun onComplaintOrganizationEntered(item: ComplaintOrganizationValueItem) {
        savedStateHandle.set(
            "complaintOrganizationLabel",
            complaintOrganizationLabel.value.copy(inputString = item.name, error = null)
        )
        savedStateHandle["complaintOrganizationId"] = item.id
        savedStateHandle["CreateComplaintOrganizationId"] = item.id
    }

    val createProblemDescriptionInputState = TextFieldState()
    val isProblemDescriptionError: MutableState<Int?> = mutableStateOf(null)

    // --- File Attachment Specific State ---
    // Define a maximum file size (e.g., 1MB in bytes)
    val MAX_FILE_SIZE_BYTES = 1 * 1024 * 1024L // 1 MB

    val MaxFileCount = 4 // Max Files count...

    // Holds the FileObject entries for files successfully processed.
    // This list can be observed by the UI to display selected files.
    val selectedFiles = mutableStateListOf<FileObject>()

    // --- File Attachment State Flows ---
    private val _isProcessingFileAttachment = MutableStateFlow(false)
    val isProcessingFileAttachment: StateFlow<Boolean> =
        _isProcessingFileAttachment // Expose as read-only
    /**
     * Holds a string resource id for the last file error, or null. Each processSelectedFile call
     * clears it before it starts.
     */
    val _errorFileAttachment = MutableStateFlow<Int?>(null)

    val errorFileAttachment: StateFlow<Int?> = _errorFileAttachment.asStateFlow()

    // --- File Handling Logic ---

    fun processSelectedFile(context: Context, uri: Uri) {
        // Runs in viewModelScope on its main dispatcher. getFileSize and encodeFileToBase64 switch
        // to Dispatchers.IO themselves, so selectedFiles is changed back on the launching
        // dispatcher.
        viewModelScope.launch {
            _isProcessingFileAttachment.emit(true)
            _errorFileAttachment.emit(null) // Clear previous specific errors for this attachment

            try {
                val contentResolver = context.contentResolver
                // getFileName returns null when the query gives no cursor, which falls back to
                // "unknown_file". A cursor without a display-name column throws from
                // getColumnIndexOrThrow and ends in the general Exception branch.
                val fileName = getFileName(contentResolver, uri) ?: "unknown_file"
                // getFileSize returns 0L when the stream cannot be opened or reading fails. Such a
                // file passes both size checks below, and the failure then appears in
                // encodeFileToBase64 as an IOException.
                val fileSize = getFileSize(context.contentResolver, uri)
                val fileType = contentResolver.getType(uri) ?: "*/*"

                if (fileSize == null) {
                    _errorFileAttachment.emit(R.string.complaint_141_file_attach_error_1)
                    _isProcessingFileAttachment.emit(false)
                    return@launch
                }

                // With MAX_FILE_SIZE_BYTES at 1,048,576, a file of exactly that size is accepted.
                // Once the count from getFileSize goes past the limit, this branch refuses the
                // file.
                if (fileSize > MAX_FILE_SIZE_BYTES) {
                    _errorFileAttachment.emit(R.string.complaint_141_file_attach_error_2)
                    _isProcessingFileAttachment.emit(false)
                    return@launch
                }

                // Reads the whole stream into memory before encoding. Base64 output is four
                // characters for every three bytes, so a 1,048,576-byte file becomes a
                // 1,398,104-character string.
                val base64String = encodeFileToBase64(context.contentResolver, uri)

                val fileData = FileObject(
                    fileName = fileName,
                    base64String = base64String,
                    mimeType = fileType,
                    fileSize = fileSize
                    // id uses its default value
                )
                // The file is added only after the size checks and the encoding succeed, so a file
                // that fails never appears in the list.
                selectedFiles.add(fileData)

            } catch (e: IOException) {
                // Covers a stream that encodeFileToBase64 could not open, and read failures there.
                // Any other exception, such as a missing display-name column, maps to a different
                // message.
                _errorFileAttachment.emit(R.string.complaint_141_file_attach_error_3)
                Timber.e("FilePickerVM Error processing file " + e)
            } catch (e: Exception) {
                _errorFileAttachment.emit(R.string.complaint_141_file_attach_error_4)
                Timber.e("FilePickerVM Unexpected error " + e)
            } finally {
                // Always reset the processing flag
                _isProcessingFileAttachment.emit(false)
            }
        }
    }

    // Helper function to get the display name of a file from its URI
    private fun getFileName(contentResolver: ContentResolver, fileUri: Uri): String? {
        var name: String? = null
        val cursor = contentResolver.query(fileUri, null, null, null, null)
        cursor?.use {
            val nameIndex = it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
            // The result of moveToFirst is not checked. On an empty cursor getString throws, and
            // processSelectedFile reports that through its general Exception branch.
            it.moveToFirst()
            name = it.getString(nameIndex)
        }
        return name
    }

    // Helper function to get the size of a file from its URI
    private suspend fun getFileSize(contentResolver: ContentResolver, fileUri: Uri): Long? {
        // The bytes are counted from the stream, stopping once the 1 MB limit is passed.
        return withContext(Dispatchers.IO) { // Perform I/O on a background thread
            // runCatching turns any failure, including one from opening the stream, into 0L, and a
            // null stream also gives 0L. Callers therefore get a number, not an exception, for an
            // unreadable file.
            return@withContext runCatching {
                contentResolver.openInputStream(fileUri)?.use { it.countBytesUpTo(MAX_FILE_SIZE_BYTES) } ?: 0L
            }.getOrDefault(0L) // Default to 0L if any exception occurs
        }
    }

    // Helper function to read file content and encode it to Base64
    private suspend fun encodeFileToBase64(contentResolver: ContentResolver, fileUri: Uri): String {
        return withContext(Dispatchers.IO) {
            // A null stream is turned into an IOException, so processSelectedFile reports it with
            // the IOException message.
            contentResolver.openInputStream(fileUri)?.use { inputStream ->
                Base64.getEncoder().encodeToString(inputStream.readBytes())
            } ?: throw IOException("Failed to open input stream for URI: $fileUri")
        }
    }

    /**
     * Removes every entry whose id matches; an unknown id leaves the list unchanged.
     */
    fun removeFile(fileId: String) {
        selectedFiles.removeIf { it.id == fileId }
    }

    /**
     * Empties the list. getFilesAsList then returns an empty list, so a request sent afterwards
     * carries no attachments.
     */
    fun clearAllFiles() {
        selectedFiles.clear()
    }

    /**
     * Starts as none and becomes loading when a submit starts. It ends as success with the
     * response body, or returns to none after a failed response or a rejected statement date.
     */
    private val _createNewOneComplaintState = MutableStateFlow<UIState<ResponseCreateComplaint141?>>(
        UIState.none()
    )
    var createNewOneComplaintState = _createNewOneComplaintState.asStateFlow()

    /**
     * Every check runs without stopping early, so all missing fields are marked in one pass.
     * Picker fields are missing when their id flow is null and get an error on their label. Text
     * fields are missing when empty, and their error state is both set and cleared here.
     */
    fun checkMandatoryFields(driverType: ComplaintDriverType, transitType: ComplaintTransitType) {
        var allMandatoryFillsExist = true

        if (createSubTitleId.value == null) {
            savedStateHandle.set(
                "subTitleLabel",
                subTitleLabel.value.copy(error = R.string.complaint_141_form_error_1)
            )
            allMandatoryFillsExist = false
        }

        if (createProvinceId.value == null) {
            savedStateHandle.set(
                "provinceLabel",
                provinceLabel.value.copy(error = R.string.complaint_141_form_error_1)
            )
            allMandatoryFillsExist = false
        }

        if (createOriginName.value == null) {
            savedStateHandle.set(
                "originLabel",
                originLabel.value.copy(error = R.string.complaint_141_form_error_1)
            )
            allMandatoryFillsExist = false
        }

        if (createDestinationName.value == null) {
            savedStateHandle.set(
                "destinationLabel",
                destinationLabel.value.copy(error = R.string.complaint_141_form_error_1)
            )
            allMandatoryFillsExist = false
        }

        if (createCooperativeName.value == null) {
            savedStateHandle.set(
                "cooperativeLabel",
                cooperativeLabel.value.copy(error = R.string.complaint_141_form_error_1)
            )
            allMandatoryFillsExist = false
        }

        // Clearing first means a field filled since the last attempt loses its old error. Picker
        // labels are cleared instead when a new item is chosen.
        if (createStatementNumberInputState.text.isNotEmpty()) {
            isStatementNumberError.value = null
        }

        if (createStatementNumberInputState.text.isEmpty()) {
            isStatementNumberError.value = R.string.complaint_141_form_error_1
            allMandatoryFillsExist = false
        }

        // Tests the stored Gregorian string, not the label. A label updated without
        // storeSelectedStatementDate still counts as missing.
        if (createStatementDate == null) {
            savedStateHandle.set(
                "statementDateLabel",
                statementDateLabel.value.copy(error = R.string.complaint_141_form_error_1)
            )
            allMandatoryFillsExist = false
        }

        if (createRequestDate == null) {
            savedStateHandle.set(
                "requestDateLabel",
                requestDateLabel.value.copy(error = R.string.complaint_141_form_error_1)
            )
            allMandatoryFillsExist = false
        }

        // One shared warning covers all three plate parts, and their own error states are not set
        // here.
        if (licencePlatePartOneInputState.text.isEmpty() || licencePlatePartTwoInputState.text.isEmpty() || licencePlatePartThreeInputState.text.isEmpty()) {
            RxBus.get().post(
                "RxBus_SHOW_WARNING",
                context.resources.getString(R.string.complaint_141_form_error_3)
            )
            allMandatoryFillsExist = false
        }

        if (createVehicleSmartCardInputState.text.isNotEmpty()) {
            isVehicleSmartCardError.value = null
        }

        if (createVehicleSmartCardInputState.text.isEmpty()) {
            isVehicleSmartCardError.value = R.string.complaint_141_form_error_1
            allMandatoryFillsExist = false
        }

        if (createComplaintOrganizationId.value == null) {
            savedStateHandle.set(
                "complaintOrganizationLabel",
                complaintOrganizationLabel.value.copy(error = R.string.complaint_141_form_error_1)
            )
            allMandatoryFillsExist = false
        }

        if (createProblemDescriptionInputState.text.isNotEmpty()) {
            isProblemDescriptionError.value = null
        }

        if (createProblemDescriptionInputState.text.isEmpty()) {
            isProblemDescriptionError.value = R.string.complaint_141_form_error_1
            allMandatoryFillsExist = false
        }

        // A single missing field blocks the request, so nothing is sent and no loading state is
        // emitted.
        if (allMandatoryFillsExist) {
            postCreateNewOneComplaint(driverType, transitType)
        }
    }

    /**
     * Emits loading first, then rejects a statement date that is not before the current time, and
     * only then builds and sends the request.
     */
    fun postCreateNewOneComplaint(driverType: ComplaintDriverType, transitType: ComplaintTransitType) {
        viewModelScope.launch {
            _createNewOneComplaintState.emit(UIState.loading())

            // Midnight with a Z suffix is appended to the yyyy-MM-dd string, and
            // PersianDateUtils.convertLocalTimeToUTC then formats the result with the given
            // pattern.
            val modifiedStatementDateString = PersianDateUtils.convertLocalTimeToUTC(
                selectedDateTime = createStatementDate + "T00:00:00.000Z",
                targetDateTimeFormatted = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            )

            // The request date is converted the same way but is never compared with the current
            // time.
            val modifiedRequestDateString = PersianDateUtils.convertLocalTimeToUTC(
                selectedDateTime = createRequestDate + "T00:00:00.000Z",
                targetDateTimeFormatted = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            )

            val startingDateString = modifiedStatementDateString

            // Only the statement date is checked here. When it is not before the current time, the
            // state goes back to none, a warning is posted and no request is sent.
            if(!PersianDateUtils.isDateBeforeCurrent(startingDateString)) {
                _createNewOneComplaintState.emit(UIState.none(null))
                RxBus.get()
                    .post(
                        "RxBus_SHOW_WARNING",
                        context.resources.getString(com.melnotia.driversinquiryapp.driver.R.string.riws_create_error_date_before_today)
                    )
                return@launch
            }

            // The non-null assertions hold only after checkMandatoryFields has passed, so call
            // this through that method. RoadControlbureauId and CooperativeId are not checked
            // there. They are written in onCooperativeEntered in the same call as the checked
            // "CreateCooperativeId" key.
            val response = riwsNetworkRepository.postCreateComplaint141(
                PostCreateComplaint141(
                    DriverType = driverType.id,
                    TransitType = transitType.id,
                    TitleId = "3",
                    SubTitleId = createSubTitleId.value!!,
                    ProvinceId = createProvinceId.value!!,
                    RoadControlbureauId = createRoadControlBureauID.value!!,
                    ProblemDescription = createProblemDescriptionInputState.text.toString(),
                    Origin = createOriginName.value!!,
                    Destination = createDestinationName.value!!,
                    LicensePlate1 = licencePlatePartTwoInputState.text.toString(),
                    LicensePlate2 = licencePlatePartOneInputState.text.toString(),
                    LicensePlate3 = licencePlatePartThreeInputState.text.toString(),
                    SmartCardVehicle = createVehicleSmartCardInputState.text.toString(),
                    CooperativeId = createCooperativeId.value!!,
                    StatementNumber = persianToEnglish(createStatementNumberInputState.text.toString()),
                    ComplaintOrganizationId = createComplaintOrganizationId.value!!,
                    Attachments = getFilesAsList(),
                    StatementDate = modifiedStatementDateString,
                    RequestDate = modifiedRequestDateString
                )
            )

            // A non-successful response resets the state to none with no error value, so the UI
            // gets no separate failure state. Exceptions from the repository call are not caught
            // in this method.
            if (response.isSuccessful) {
                _createNewOneComplaintState.emit(UIState.success(response.body()))
            } else {
                _createNewOneComplaintState.emit(UIState.none(null))
            }
        }
    }

    /**
     * Sends only each file's id and base64 text. The name, MIME type and size kept in FileObject
     * are not included in the request.
     */
    fun getFilesAsList(): List<AttachmentsComplaint> {
        return selectedFiles.map {
            AttachmentsComplaint(it.id, it.base64String)
        }
    }

}
