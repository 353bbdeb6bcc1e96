/*
 * Holds the state of a passenger complaint form and sends it to the backend as one create request.
 * Picker-backed fields (title, subtitle, province, cooperative, origin, destination, organization
 * and the two date labels) live in SavedStateHandle and are read back as StateFlows. Free-text
 * fields use Compose TextFieldState, each with its own mutableStateOf error slot. Each
 * on...Entered handler writes a visible label plus a separate Create* key, and
 * checkMandatoryFields tests those keys for null; only when every check passes does it call
 * postCreateNewOneComplaint, which converts the dates, rejects a statement date not before now,
 * builds PostCreateComplaint141 and publishes the outcome through createNewOneComplaintState.
 * Attachments are read from content URIs, size-checked, Base64-encoded and kept in selectedFiles
 * until the request is built.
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
import com.melnotia.core.network.model.driver.riws.ResponseCFPSubTitleItem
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

import timber.log.Timber

/**
 * Values read through savedStateHandle.getStateFlow survive process recreation, but the plain vars
 * holding calendar init values and the created date strings do not. The injected application
 * context is used only to read warning strings; file reading uses the context passed to
 * processSelectedFile.
 */
@HiltViewModel
class Complaint141PassengerInternalViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val riwsNetworkRepository: DriverRIWSNetworkRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    //region Title and SubTitle
    var titleLabel: StateFlow<InputWrapper> =
        savedStateHandle.getStateFlow(key = "titleLabel", InputWrapper())
    /**
     * Holds the id of the title picked in onTitleEntered; the request body takes its TitleId from
     * createTitleId instead.
     */
    var titleId: StateFlow<String?> =
        savedStateHandle.getStateFlow(key = "titleId", null)
    /**
     * Null until a subtitle is picked. checkMandatoryFields treats null as missing, and
     * postCreateNewOneComplaint unwraps it with !!, so the request must only be sent after the
     * check has passed.
     */
    var createTitleId: StateFlow<String?> =
        savedStateHandle.getStateFlow(key = "CreateTitleId", null)
    var subTitleLabel: StateFlow<InputWrapper> =
        savedStateHandle.getStateFlow(key = "subTitleLabel", InputWrapper())
    var createSubTitleId: StateFlow<String?> =
        savedStateHandle.getStateFlow(key = "CreateSubTitleId", null)

    /**
     * Sets the label and titleId and clears any earlier subtitle choice. CreateTitleId, which the
     * mandatory check reads, is written
     * by onSubTitleEntered from the subtitle's titleID. So the title counts as filled only once a
     * subtitle is picked.
     */
    fun onTitleEntered(id: String, label: String) {
        savedStateHandle["titleLabel"] = titleLabel.value.copy(label, null)
        savedStateHandle["titleId"] = id
        savedStateHandle["CreateTitleId"] = null
        savedStateHandle["subTitleLabel"] = InputWrapper()
        savedStateHandle["CreateSubTitleId"] = null

    }

    /**
     * Takes CreateTitleId from the subtitle's own titleID rather than from the id given to
     * onTitleEntered, and clears the title's error so the title no longer shows as missing.
     * Example: subtitle with titleID 5 and autoID 12 leaves CreateTitleId 5 and CreateSubTitleId
     * 12.
     */
    fun onSubTitleEntered(item: ResponseCFPSubTitleItem) {
        savedStateHandle["titleLabel"] = titleLabel.value.copy(error = null)
        savedStateHandle["CreateTitleId"] = item.titleID
        savedStateHandle["subTitleLabel"] = subTitleLabel.value.copy(item.title, null)
        savedStateHandle["CreateSubTitleId"] = item.autoID

    }
//endregion

    //region Province
    var provinceLabel: StateFlow<InputWrapper> =
        savedStateHandle.getStateFlow(key = "provinceLabel", InputWrapper())
    /**
     * Defaults to an empty string, while createProvinceId defaults to null; the mandatory check
     * reads only the nullable key, so a province counts as missing until onProvinceEntered runs.
     */
    var provinceId: StateFlow<String> =
        savedStateHandle.getStateFlow(key = "provinceId", "")
     var createProvinceId: StateFlow<String?> =
        savedStateHandle.getStateFlow(key = "CreateProvinceId", null)

    /**
     * Writes the same item.id to both provinceId and CreateProvinceId, so the two keys always
     * agree after a pick.
     */
    fun onProvinceEntered(item: ProvinceDTOValueItem) {
        savedStateHandle["provinceLabel"] =
            provinceLabel.value.copy(item.name, null)
        savedStateHandle["provinceId"] = item.id
        savedStateHandle["CreateProvinceId"] = item.id


    }
    //endregion

    //region add Cooperative
    var cooperativeLabel: StateFlow<InputWrapper> =
        savedStateHandle.getStateFlow(key = "cooperativeLabel", InputWrapper())
    var createCooperativeId: StateFlow<String?> =
        savedStateHandle.getStateFlow(key = "cooperativeId", null)
    /**
     * Reads the key CreateCooperativeId, which onCooperativeEntered fills with item.autoID, the
     * same value stored under cooperativeId; the cooperative check in checkMandatoryFields tests
     * this value.
     */
    var createCooperativeName: StateFlow<String?> =
        savedStateHandle.getStateFlow(key = "CreateCooperativeId", null)
    /**
     * Written only in onCooperativeEntered, together with the cooperative keys, so the
     * cooperative's null check is what guards the !! on this value in the request.
     */
    var createRoadControlBureauID: StateFlow<String?> =
        savedStateHandle.getStateFlow(key = "CreateRoadControlBureauID", null)

    fun onCooperativeEntered(item: ResponseComplaints141CompaniesItem) {
        savedStateHandle["cooperativeLabel"] = cooperativeLabel.value.copy(item.name, null)
        savedStateHandle["cooperativeId"] = item.autoID
        savedStateHandle["CreateCooperativeId"] = item.autoID
        savedStateHandle["CreateRoadControlBureauID"] = item.roadControlbureauID

    }
    //endregion

    //region origin
    var originLabel: StateFlow<InputWrapper> =
        savedStateHandle.getStateFlow(key = "originLabel", InputWrapper())
    var createOriginId: StateFlow<String?> =
        savedStateHandle.getStateFlow(key = "originId", null)
    var createOriginName: StateFlow<String?> =
        savedStateHandle.getStateFlow(key = "CreateOriginName", null)

    /**
     * Origin is free text, not a picked item, so the same string goes both to the label and to
     * CreateOriginName, which becomes the request's Origin.
     */
    fun onOriginEntered(name: String) {
        savedStateHandle["originLabel"] = originLabel.value.copy(name, null)
        savedStateHandle["CreateOriginName"] = name
    }
    //endregion

    //region destination
    var destinationLabel: StateFlow<InputWrapper> =
        savedStateHandle.getStateFlow(key = "destinationLabel", InputWrapper())
    var createDestinationName: StateFlow<String?> =
        savedStateHandle.getStateFlow(key = "CreateDestinationName", null)

    fun onDestinationEntered(name: String) {
        savedStateHandle["destinationLabel"] = destinationLabel.value.copy(name, null)
        savedStateHandle["CreateDestinationName"] = name
    }
    //endregion

    //region statement number
    val createStatementNumberInputState = TextFieldState()
    /**
     * Holds a string resource id for the field's error, or null for none; checkMandatoryFields
     * sets and clears it directly.
     */
    val isStatementNumberError = mutableStateOf(null as Int?)
    //endregion

    //region statement Date
    var statementDateLabel: StateFlow<InputWrapper> =
        savedStateHandle.getStateFlow(key = "statementDateLabel", InputWrapper())
    /**
     * The picked statement date in the Jalali calendar; null until one is picked.
     */
    val labelJalaliStatementDate = MutableStateFlow<JalaliCalendar?>(null)
    /**
     * These three are copied from the last date passed to updateLabelJalaliStatementDate, and all
     * become null when that date is null.
     */
    var statementCalendarInitDay: Int? = null
    var statementCalendarInitMonth: Int? = null
    var statementCalendarInitYear: Int? = null
    /**
     * Gregorian yyyy-MM-dd string built by storeSelectedStatementDate. Null means not chosen,
     * which the mandatory check reports; postCreateNewOneComplaint appends a midnight time to it.
     */
    var createStatementDate: String? = null
    fun updateLabelJalaliStatementDate(newDate: JalaliCalendar?) {
        statementCalendarInitDay = newDate?.day
        statementCalendarInitMonth = newDate?.month
        statementCalendarInitYear = newDate?.year
        labelJalaliStatementDate.value = newDate
    }

    /**
     * Converts the Jalali date to a Gregorian calendar, sets that calendar's zone to UTC, turns it
     * into a ZonedDateTime and formats only the date part. A null input gives null, so passing
     * null clears the stored date.
     */
    fun storeSelectedStatementDate(jalaliDate: JalaliCalendar?) {
        val gregorianDate = jalaliDate?.toGregorian()
        val timeZone = TimeZone.getTimeZone("UTC")
        gregorianDate?.timeZone = timeZone
        val zonedDateTime = gregorianDate?.toZonedDateTime()
        val localDateTime = zonedDateTime?.toLocalDateTime()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())
        val tempDate = localDateTime?.format(formatter)

        createStatementDate = tempDate
    }

    /**
     * Builds the label text as year/month/day with a space on each side and no zero padding, so
     * month 7 shows as 7, not 07. Only the Jalali value is shown; the Gregorian string is kept
     * separately in createStatementDate.
     */
    fun updateStatementDate() {
        val s =
            labelJalaliStatementDate.value?.let { " ${it.year}/${it.month}/${it.day} " }
        savedStateHandle["statementDateLabel"] = statementDateLabel.value.copy("$s", null)
    }
    //endregion

    //region request Date
    var requestDateLabel: StateFlow<InputWrapper> =
        savedStateHandle.getStateFlow(key = "requestDateLabel", InputWrapper())
    val labelJalaliRequestDate = MutableStateFlow<JalaliCalendar?>(null)
    var requestDateCalendarInitDay: Int? = null
    var requestDateCalendarInitMonth: Int? = null
    var requestDateCalendarInitYear: Int? = null
    var createRequestDate: String? = null

    /**
     * Same as updateLabelJalaliStatementDate, for the request date picker.
     */
    fun updateLabelJalaliRequestDate(newDate: JalaliCalendar?) {
        requestDateCalendarInitDay = newDate?.day
        requestDateCalendarInitMonth = newDate?.month
        requestDateCalendarInitYear = newDate?.year
        labelJalaliRequestDate.value = newDate
    }

    /**
     * Mirrors storeSelectedStatementDate. The result feeds the request's RequestDate, which,
     * unlike the statement date, is not compared with the current time before sending.
     */
    fun storeSelectedRequestDate(jalaliDate: JalaliCalendar?) {
        val gregorianDate = jalaliDate?.toGregorian()
        val timeZone = TimeZone.getTimeZone("UTC")
        gregorianDate?.timeZone = timeZone
        val zonedDateTime = gregorianDate?.toZonedDateTime()
        val localDateTime = zonedDateTime?.toLocalDateTime()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())
        val tempDate = localDateTime?.format(formatter)

        createRequestDate = tempDate
    }

    /**
     * Same label format as updateStatementDate, taken from labelJalaliRequestDate.
     */
    fun updateRequestDate() {
        val s =
            labelJalaliRequestDate.value?.let { " ${it.year}/${it.month}/${it.day} " }
        savedStateHandle["requestDateLabel"] = requestDateLabel.value.copy("$s", null)
    }
    //endregion

    //region license plate
    val licencePlatePartOneInputState = TextFieldState()
    /**
     * The three plate parts each have an error slot, but checkMandatoryFields does not set these;
     * an empty part instead posts one RxBus warning for the whole plate.
     */
    val isLicencePlatePartOneError = mutableStateOf(null as Int?)

    val licencePlatePartTwoInputState = TextFieldState()
    val isLicencePlatePartTwoError = mutableStateOf(null as Int?)

    val licencePlatePartThreeInputState = TextFieldState()
    val isLicencePlatePartThreeError = mutableStateOf(null as Int?)
    //endregion

    //region vehicle smart card
    val createVehicleSmartCardInputState = TextFieldState()
    val isVehicleSmartCardError = mutableStateOf(null as Int?)
    //endregion

    //region organization type
    var complaintOrganizationLabel: StateFlow<InputWrapper> =
        savedStateHandle.getStateFlow(key = "complaintOrganizationLabel", InputWrapper())
    /**
     * Defaults to an empty string; the mandatory check reads the nullable
     * createComplaintOrganizationId instead.
     */
    var complaintOrganizationId: StateFlow<String> =
        savedStateHandle.getStateFlow(key = "complaintOrganizationId", "")
    var createComplaintOrganizationId: StateFlow<String?> =
        savedStateHandle.getStateFlow(key = "CreateComplaintOrganizationId", null)

    fun onComplaintOrganizationEntered(item: ComplaintOrganizationValueItem) {
        savedStateHandle["complaintOrganizationLabel"] =
            complaintOrganizationLabel.value.copy(item.name, null)
        savedStateHandle["complaintOrganizationId"] = item.id
        savedStateHandle["CreateComplaintOrganizationId"] = item.id

    }
    //endregion

    //region problem description
    val createProblemDescriptionInputState = TextFieldState()
    val isProblemDescriptionError = mutableStateOf(null as Int?)
    //endregion

    //region send file to BackEnd
    val MAX_FILE_SIZE_BYTES = 1 * 1024 * 1024L
    val MaxFileCount = 4

    /**
     * A snapshot-state list, so Compose redraws on add or remove. Entries use the file name as id,
     * so two files with the same name share an id and removeFile drops both.
     */
    val selectedFiles = mutableStateListOf<FileObject>()

    /**
     * Maps each attached file to the request's attachment shape, file name to Name and Base64
     * content to Value. No files gives an empty Attachments list.
     */
    fun getFilesAsList(): List<AttachmentsComplaint> {
        return selectedFiles.map {
            AttachmentsComplaint(
                Name = it.id,
                Value = it.base64String
            )
        }
    }

    private val _isProcessingFileAttachment = MutableStateFlow(false)
    val isProcessingFileAttachment: StateFlow<Boolean> = _isProcessingFileAttachment

    /**
     * Holds a string resource id for the last attachment failure, or null; each new call to
     * processSelectedFile resets it to null first.
     */
    val _errorFileAttachment = MutableStateFlow<Int?>(null)
    val errorFileAttachment = _errorFileAttachment.asStateFlow()
    /**
     * Runs on viewModelScope and switches to the IO dispatcher only for the stream reads in
     * getFileSize and encodeFileToBase64; getFileName queries on the calling thread. The flag is
     * raised first and lowered in finally, so the early returns and both catch branches leave it
     * false. Success appends one FileObject; a failure leaves selectedFiles unchanged and sets one
     * of four error messages.
     */
    fun processSelectedFile(
        context: Context,
        uri: Uri
    ) {
        viewModelScope.launch {
            _isProcessingFileAttachment.emit(true)
            _errorFileAttachment.emit(null)
            try {
                // 1. Get file name, size and MIME type
                val fileName = getFileName(context.contentResolver, uri) ?: "unknown_file"
                val fileSize: Long? = getFileSize(context.contentResolver, uri)
                // Falls back to a wildcard MIME type when the resolver reports none.
                val fileType = context.contentResolver.getType(uri) ?: "*/*"

                if (fileSize == null) {
                    _errorFileAttachment.emit(R.string.complaint_141_file_attach_error_1)
                    _isProcessingFileAttachment.emit(false)
                    return@launch
                }
                // 2. File Size Validation
                if (fileSize > MAX_FILE_SIZE_BYTES) {
                    _errorFileAttachment.emit(R.string.complaint_141_file_attach_error_2)
                    _isProcessingFileAttachment.emit(false)
                    return@launch
                }

                // The stream is opened a second time here and the whole file is read into memory,
                // which the size check above keeps to at most 1 MiB of bytes plus its Base64 text,
                // about a third larger.
                val base64String = encodeFileToBase64(context.contentResolver, uri)

                val fileObject = FileObject(
                    id = fileName,
                    fileName = fileName,
                    base64String = base64String,
                    mimeType = fileType,
                    fileSize = fileSize
                )
                selectedFiles.add(fileObject)
            } catch (e: IOException) {
                _errorFileAttachment.emit(R.string.complaint_141_file_attach_error_3)
                Timber.e("FilePickerVM Error processing file ${e}")
            } catch (e: Exception) {
                _errorFileAttachment.emit(R.string.complaint_141_file_attach_error_4)
                Timber.e("FilePickerVM Unexpected error ${e}")
            } finally {
                _isProcessingFileAttachment.emit(false)
            }
        }
    }

    /**
     * A null projection returns all columns. getColumnIndexOrThrow throws if there is no display
     * name column, and processSelectedFile reports that as the unexpected-error message. A null
     * cursor gives null and so the fallback name.
     */
    private fun getFileName(contentResolver: ContentResolver, uri: Uri): String? {
        return contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val nameColumnIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
            cursor.moveToFirst()
            cursor.getString(nameColumnIndex)
        }
    }

    /**
     * A null stream and any failure while opening or reading both come out as 0.
     */
    private suspend fun getFileSize(contentResolver: ContentResolver, uri: Uri): Long? {
        return withContext(Dispatchers.IO) {
            kotlin.runCatching {
                // Size taken by counting the stream's bytes, up to just past the limit
                contentResolver.openInputStream(uri)?.use { it.countBytesUpTo(MAX_FILE_SIZE_BYTES) } ?: 0L // Default to 0 if stream cannot be opened
            }.getOrDefault(0L)
        }
    }

    /**
     * Throws IOException when the resolver gives no stream, and processSelectedFile maps that to
     * its I/O error message.
     */
    private suspend fun encodeFileToBase64(
        contentResolver: ContentResolver,
        uri: Uri
    ): String {
        return withContext(Dispatchers.IO) {
            contentResolver.openInputStream(uri)?.use { inputStream ->
                val bytes = inputStream.readBytes()
                Base64.getEncoder().encodeToString(bytes)
            } ?: throw IOException("Failed to open input stream for URI: $uri")
        }
    }

    fun removeFile(fileId: String) {
        selectedFiles.removeIf { it.id == fileId }
    }

    fun clearAllFiles() {
        selectedFiles.clear()
    }

    //endregion

    fun checkMandatoryFields(
        driverType: ComplaintDriverType,
        transitType: ComplaintTransitType
    ) {
        // Every check runs even after one fails, so all missing fields get their error in one
        // pass, and the request is sent only if no check cleared this flag. Picker fields only
        // have errors set here, while the three required text fields have theirs both set and
        // cleared here.
        var isAllFilled = true
        if (createTitleId.value == null) {
            savedStateHandle["titleLabel"] =
                titleLabel.value.copy(error = R.string.complaint_141_form_error_1)
            isAllFilled = false
        }
        if (createSubTitleId.value == null) {
            savedStateHandle["subTitleLabel"] =
                subTitleLabel.value.copy(error = R.string.complaint_141_form_error_1)
            isAllFilled = false
        }

        if (createProvinceId.value == null) {
            savedStateHandle["provinceLabel"] =
                provinceLabel.value.copy(error = R.string.complaint_141_form_error_1)
            isAllFilled = false
        }
        if (createOriginName.value == null) {
            savedStateHandle["originLabel"] =
                originLabel.value.copy(error = R.string.complaint_141_form_error_1)
            isAllFilled = false
        }
        if (createDestinationName.value == null) {
            savedStateHandle["destinationLabel"] =
                destinationLabel.value.copy(error = R.string.complaint_141_form_error_1)
            isAllFilled = false
        }
        if (createCooperativeName.value == null) {
            savedStateHandle["cooperativeLabel"] =
                cooperativeLabel.value.copy(error = R.string.complaint_141_form_error_1)
            isAllFilled = false
        }
        // A non-empty field drops an earlier error and an empty one sets it. Length counts
        // characters, so a field holding only spaces passes.
        if (createStatementNumberInputState.text.length > 0) {
            isStatementNumberError.value = null
        }
        if (createStatementNumberInputState.text.length == 0) {
            isStatementNumberError.value = R.string.complaint_141_form_error_1
            isAllFilled = false
        }
        if (createStatementDate == null) {
            savedStateHandle["statementDateLabel"] =
                statementDateLabel.value.copy(error = R.string.complaint_141_form_error_1)
            isAllFilled = false
        }
        if (createRequestDate == null) {
            savedStateHandle["requestDateLabel"] =
                requestDateLabel.value.copy(error = R.string.complaint_141_form_error_1)
            isAllFilled = false
        }
        // If any of the three parts is empty, the whole plate fails with one warning string posted
        // on the RxBus_SHOW_WARNING tag, read from the application context's resources.
        if (licencePlatePartOneInputState.text.length == 0 ||
            licencePlatePartTwoInputState.text.length == 0 ||
            licencePlatePartThreeInputState.text.length == 0
        ) {
            RxBus.get()
                .post("RxBus_SHOW_WARNING", context.resources.getString(R.string.complaint_141_form_error_3))

            isAllFilled = false
        }
        if (createVehicleSmartCardInputState.text.length == 0) {
            isVehicleSmartCardError.value = R.string.complaint_141_form_error_1
            isAllFilled = false
        }
        if (createVehicleSmartCardInputState.text.length > 0) {
            isVehicleSmartCardError.value = null
        }
        if (createComplaintOrganizationId.value == null) {
            savedStateHandle["complaintOrganizationLabel"] =
                complaintOrganizationLabel.value.copy(error = R.string.complaint_141_form_error_1)
            isAllFilled = false
        }
        if (createProblemDescriptionInputState.text.length > 0) {
            isProblemDescriptionError.value = null
        }
        if (createProblemDescriptionInputState.text.length == 0) {
            isProblemDescriptionError.value = R.string.complaint_141_form_error_1
            isAllFilled = false
        }
        if (isAllFilled) {
            // Passes on the same driver and transit types. The !! unwraps in
            // postCreateNewOneComplaint rely on the checks above having passed.
            postCreateNewOneComplaint(driverType, transitType)
        }
    }


    /**
     * Starts as none. A send moves it to loading, then to success with the response body, or back
     * to none when the statement date is rejected or the response is not successful.
     */
    private val _createNewOneComplaintState: MutableStateFlow<UIState<ResponseCreateComplaint141?>> =
        MutableStateFlow(UIState.none())
    var createNewOneComplaintState: StateFlow<UIState<ResponseCreateComplaint141?>> =
        _createNewOneComplaintState.asStateFlow()

    fun postCreateNewOneComplaint(
        driverType: ComplaintDriverType,
        transitType: ComplaintTransitType
    ) {
        viewModelScope.launch {

            _createNewOneComplaintState.emit(UIState.loading())
            // Appends a midnight UTC time to the stored yyyy-MM-dd string, so a stored date D
            // becomes DT00:00:00.000Z, then passes it to PersianDateUtils with the matching
            // pattern.
            val correctStatementDateTime: String =
                PersianDateUtils.convertLocalTimeToUTC(
                    "$createStatementDate" + "T00:00:00.000Z",
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )
            val correctRequestDateTime: String =
                PersianDateUtils.convertLocalTimeToUTC(
                    "$createRequestDate" + "T00:00:00.000Z",
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )

            // Only the statement date must be before the current time. On failure the state goes
            // back to none, which ends loading, and a warning from the driver module's resources
            // is posted before returning.
            if (!PersianDateUtils.isDateBeforeCurrent(correctStatementDateTime)) {
                _createNewOneComplaintState.emit(UIState.none(null))
                RxBus.get()
                    .post("RxBus_SHOW_WARNING",
                        context.resources.getString(com.melnotia.driversinquiryapp.driver.R.string.riws_create_error_date_before_today))

                return@launch

            }
            // Plate parts go in as two, one, three (LicensePlate1..3). Only the statement number
            // passes through persianToEnglish.
            val response = riwsNetworkRepository.postCreateComplaint141(
                PostCreateComplaint141(
                    DriverType = driverType.id,
                    TransitType = transitType.id,
                    TitleId = createTitleId.value!!,
                    SubTitleId = createSubTitleId.value!!,
                    ComplaintOrganizationId = createComplaintOrganizationId.value!!,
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
                    StatementNumber = createStatementNumberInputState.text.toString()
                        .persianToEnglish(),
                    StatementDate = correctStatementDateTime,
                    RequestDate = correctRequestDateTime,
                    Attachments = getFilesAsList()
                )
            )
            // An unsuccessful HTTP response is reported as none, not as a separate error state,
            // and its body is not read.
            if (response.isSuccessful) {
                _createNewOneComplaintState.emit(UIState.success(response.body()))
            } else _createNewOneComplaintState.emit(UIState.none())
        }
    }

}
