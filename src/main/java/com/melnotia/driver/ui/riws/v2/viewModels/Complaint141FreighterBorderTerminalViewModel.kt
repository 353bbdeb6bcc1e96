/*
 * Backs a freight complaint form. Each picker choice is written into SavedStateHandle twice: once
 * as a label InputWrapper and once as a separate nullable id or name. Text inputs live in
 * TextFieldState, and each chosen Jalali date is kept both as a label and as a yyyy-MM-dd
 * Gregorian string. Attachments are read from content URIs, checked for size, Base64 encoded and
 * kept in selectedFiles. checkMandatoryFields marks every missing value and calls
 * postCreateNewOneComplaint only when none is missing; that call builds PostCreateComplaint141 and
 * publishes loading, success or none through createNewOneComplaintState.
 */
package com.melnotia.driver.ui.riws.v2.viewModels

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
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
import com.melnotia.driversinquiryapp.driver.R as DriverR
import com.melnotia.core.utils.extentionFunctions.countBytesUpTo
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import ir.huri.jcal.JalaliCalendar
import java.io.IOException
import java.io.InputStream
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@HiltViewModel

class Complaint141FreighterBorderTerminalViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val riwsNetworkRepository : DriverRIWSNetworkRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Each picker has a label flow for display and a Create* flow for the value that is sent. The
     * Create* flows start as null, which is how checkMandatoryFields tells an unchosen field from
     * a chosen one.
     */
    var subTitleLabel : StateFlow<InputWrapper> =savedStateHandle.getStateFlow("subTitleLabel",InputWrapper())
    var createSubTitleId: StateFlow<String?> =savedStateHandle.getStateFlow("CreateSubTitleId",null)

    var provinceLabel : StateFlow<InputWrapper> =savedStateHandle.getStateFlow("provinceLabel",InputWrapper())
    /**
     * onProvinceEntered writes the same id here and to CreateProvinceId. Only the nullable
     * CreateProvinceId is validated and sent; this flow defaults to an empty string.
     */
    var provinceId: StateFlow<String> =savedStateHandle.getStateFlow("provinceId","")
    var createProvinceId: StateFlow<String?> =savedStateHandle.getStateFlow("CreateProvinceId",null)

    var originLabel : StateFlow<InputWrapper> =savedStateHandle.getStateFlow("originLabel", InputWrapper())
    var createOriginName: StateFlow<String?> =savedStateHandle.getStateFlow("CreateOriginName",null)

    var destinationLabel : StateFlow<InputWrapper> =savedStateHandle.getStateFlow("destinationLabel",InputWrapper())
    var createDestinationName: StateFlow<String?> =savedStateHandle.getStateFlow("CreateDestinationName",null)

    var bearingLabel : StateFlow<InputWrapper> =savedStateHandle.getStateFlow("bearingLabel",InputWrapper())
    var createBearingId: StateFlow<String?> =savedStateHandle.getStateFlow("bearingId",null)
    var createBearingName: StateFlow<String?> =savedStateHandle.getStateFlow("CreateBearingName",null)
    /**
     * Written only by onBearingEntered, so it is non-null once a bearing has been chosen;
     * postCreateNewOneComplaint unwraps it with !!.
     */
    var createRoadControlBureauID : StateFlow<String?> = savedStateHandle.getStateFlow("CreateRoadControlBureauID",null)

    val createCMRNumberInputState = TextFieldState()
    /**
     * Holds a string resource id, or null for no error.
     */
    val isCMRNumberError = mutableStateOf<Int?>(null)
    var cmrDateLabel : StateFlow<InputWrapper> =savedStateHandle.getStateFlow("cmrDateLabel",InputWrapper())

    /**
     * Day, month and year of the last date given to updateLabelJalaliCMRDate; all three are null
     * when that date is null.
     */
    var calendarInitYear : Int ?= null
    var calendarInitMonth : Int ?= null
    var calendarInitDay : Int ?= null
    /**
     * yyyy-MM-dd string set by storeSelectedCMRDate. Null means no date was chosen and makes
     * checkMandatoryFields fail.
     */
    var createCMRDate : String ?= null
    val labelJalaliDate = MutableStateFlow<JalaliCalendar?>(null)

    var requestDateLabel : StateFlow<InputWrapper> =savedStateHandle.getStateFlow("requestDateLabel",InputWrapper())

    var requestDateCalendarInitYear : Int ?= null
    var requestDateCalendarInitMonth : Int ?= null
    var requestDateCalendarInitDay : Int ?= null
    var createRequestDate : String ?= null
    val labelJalaliRequestDate = MutableStateFlow<JalaliCalendar?>(null)

    val licencePlatePartOneInputState = TextFieldState()
    val isLicencePlatePartOneError = mutableStateOf<Int?>(null)

    val licencePlatePartTwoInputState = TextFieldState()
    val isLicencePlatePartTwoError = mutableStateOf<Int?>(null)

    val licencePlatePartThreeInputState = TextFieldState()
    val isLicencePlatePartThreeError = mutableStateOf<Int?>(null)

    val createVehicleSmartCardInputState = TextFieldState()
    val isVehicleSmartCardError = mutableStateOf<Int?>(null)


    var complaintOrganizationLabel : StateFlow<InputWrapper> =savedStateHandle.getStateFlow("complaintOrganizationLabel",InputWrapper())
    var complaintOrganizationId: StateFlow<String> =savedStateHandle.getStateFlow("complaintOrganizationId","")
    var createComplaintOrganizationId: StateFlow<String?> =savedStateHandle.getStateFlow("CreateComplaintOrganizationId",null)

    val createProblemDescriptionInputState = TextFieldState()
    val isProblemDescriptionError = mutableStateOf<Int?>(null)

    /**
     * 1024 * 1024 = 1,048,576 bytes; processSelectedFile rejects a file whose measured size is
     * above this.
     */
    val MAX_FILE_SIZE_BYTES = 1024 * 1024L // 1 MB
    val MaxFileCount = 4
    /**
     * A Compose snapshot list, so add, removeIf and clear are seen by its readers.
     */
    val selectedFiles = mutableStateListOf<FileObject>()
    private val _isProcessingFileAttachment = MutableStateFlow(false)
    val isProcessingFileAttachment: StateFlow<Boolean> = _isProcessingFileAttachment
    /**
     * String resource id of the last attachment failure; cleared at the start of each
     * processSelectedFile.
     */
    val _errorFileAttachment = MutableStateFlow<Int?>(null)
    val errorFileAttachment: StateFlow<Int?> = _errorFileAttachment.asStateFlow()

    /**
     * Starts as none. postCreateNewOneComplaint moves it to loading, then to success with the
     * body, or back to none on a rejected date or an unsuccessful response.
     */
    private val _createNewOneComplaintState = MutableStateFlow<UIState<ResponseCreateComplaint141?>>(UIState.none())
    var createNewOneComplaintState = _createNewOneComplaintState.asStateFlow()



    /**
     * Sets the label text and clears any earlier validation error on it. The autoID is stored as
     * the value that is later checked and sent.
     */
    fun onSubTitleEntered(item: ResponseCTBSubTitlesItem) {
        savedStateHandle["subTitleLabel"] =  subTitleLabel.value.copy(
            inputString = item.title,
            error = null
        )
        savedStateHandle["CreateSubTitleId"] =  item.autoID
    }
    fun onProvinceEntered(item: ProvinceDTOValueItem) {
        savedStateHandle["provinceLabel"] =   provinceLabel.value.copy(
            inputString = item.name,
            error = null
        )
        savedStateHandle["provinceId"] =  item.id
        savedStateHandle["CreateProvinceId"] =  item.id
    }

    fun onOriginEntered(name: String) {
        savedStateHandle["originLabel"] =    originLabel.value.copy(
            inputString = name,
            error = null
        )
        savedStateHandle["CreateOriginName"] =  name
    }

    fun onDestinationEntered(name: String) {
        savedStateHandle["destinationLabel"] =   destinationLabel.value.copy(
            inputString = name,
            error = null
        )
        savedStateHandle["CreateDestinationName"] =  name
    }

    /**
     * The company autoID goes to both bearingId and CreateBearingName, so one selection satisfies
     * the CreateBearingName check and also supplies the id that is sent. The road control bureau
     * id is stored from the same item.
     */
    fun onBearingEntered(item: ResponseComplaints141CompaniesItem) {
        savedStateHandle["bearingLabel"] =    bearingLabel.value.copy(
            inputString = item.name,
            error = null
        )
        savedStateHandle["bearingId"] =  item.autoID
        savedStateHandle["CreateBearingName"] =  item.autoID
        savedStateHandle["CreateRoadControlBureauID"] =   item.roadControlbureauID
    }

    /**
     * Sets only the source of the label and the picker fields. updateCMRDate writes the label
     * text, and storeSelectedCMRDate separately sets the submitted value.
     */
    fun updateLabelJalaliCMRDate(newDate: JalaliCalendar?) {
        calendarInitDay = newDate?.day
        calendarInitMonth = newDate?.month
        calendarInitYear = newDate?.year
        labelJalaliDate.update {
            newDate
        }
    }

    /**
     * Converts the Jalali date to a Gregorian calendar, switches it to UTC and formats the local
     * date as yyyy-MM-dd. A null date sets createCMRDate back to null.
     */
    fun storeSelectedCMRDate(jalaliDate: JalaliCalendar?) {
        createCMRDate = jalaliDate?.toGregorian()?.apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }?.toZonedDateTime()?.toLocalDateTime()?.format(
            DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())
        )
    }

    /**
     * Builds the label from labelJalaliDate as year/month/day with one space on each side, and
     * clears the error on cmrDateLabel.
     */
    fun updateCMRDate() {
        val dateLabel = String.format("""%s""", "${labelJalaliDate.value?.let{ 
            " ${it.year}/${it.month}/${it.day} "
        }}")
        
        savedStateHandle["cmrDateLabel"] = cmrDateLabel.value.copy(
            inputString = dateLabel,
            error = null
        )
    }

    /**
     * Mirrors the CMR pair: this sets only the label source and picker fields, while
     * storeSelectedRequestDate sets createRequestDate.
     */
    fun updateLabelJalaliRequestDate(newDate: JalaliCalendar?) {
        requestDateCalendarInitDay = newDate?.day
        requestDateCalendarInitMonth = newDate?.month
        requestDateCalendarInitYear = newDate?.year
        labelJalaliRequestDate.update {
            newDate
        }
    }

    fun storeSelectedRequestDate(jalaliDate: JalaliCalendar?) {
        createRequestDate = jalaliDate?.toGregorian()?.apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }?.toZonedDateTime()?.toLocalDateTime()?.format(
            DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())
        )
    }

    /**
     * Writes the request date label from labelJalaliRequestDate in the same spaced year/month/day
     * form and clears its error.
     */
    fun updateRequestDate() {
        val dateLabel = String.format("""%s""", "${labelJalaliRequestDate.value?.let{
            " ${it.year}/${it.month}/${it.day} "
        }}")
        savedStateHandle["requestDateLabel"] = requestDateLabel.value.copy(
            inputString = dateLabel,
            error = null
        )
    }



    /**
     * Works like the province: the id is written twice, and only CreateComplaintOrganizationId is
     * validated and sent.
     */
    fun onComplaintOrganizationEntered(item: ComplaintOrganizationValueItem) {
        savedStateHandle["complaintOrganizationLabel"] = complaintOrganizationLabel.value.copy(
            inputString = item.name,
            error = null
        )
        savedStateHandle["complaintOrganizationId"] =  item.id
        savedStateHandle["CreateComplaintOrganizationId"] =  item.id
    }

    /**
     * Runs on viewModelScope; getFileSize and encodeFileToBase64 move the URI reads to
     * Dispatchers.IO. The outer finally resets the processing flag on every path, including
     * exceptions.
     */
    fun processSelectedFile(context: Context, uri: Uri) {
        viewModelScope.launch {
            try {
                _isProcessingFileAttachment.emit(true)
                _errorFileAttachment.emit(null)

                try {
                    // Falls back to "unknown_file" when the query returns no cursor. A missing
                    // DISPLAY_NAME column throws inside getFileName and ends in the generic error
                    // branch.
                    val fileName = getFileName(context.contentResolver, uri) ?: "unknown_file"
                    val fileSize = getFileSize(context.contentResolver, uri)
                    val mimeType = context.contentResolver.getType(uri) ?: "*/*"

                    if (fileSize == null) {
                        _errorFileAttachment.emit(R.string.complaint_141_file_attach_error_1)
                        _isProcessingFileAttachment.emit(false)
                    }else if (fileSize > MAX_FILE_SIZE_BYTES) {
                        _errorFileAttachment.emit(R.string.complaint_141_file_attach_error_2)
                        _isProcessingFileAttachment.emit(false)
                    }else{
                        // Reached only when the measured size is within the limit; the stream is
                        // opened a second time to read the whole content.
                        val base64String = encodeFileToBase64(context.contentResolver, uri)
                        val fileContentItem = FileObject(
                            fileName = fileName,
                            base64String = base64String,
                            mimeType = mimeType,
                            fileSize = fileSize
                        )
                        selectedFiles.add(fileContentItem)
                    }
                } catch (e: IOException) {
                    _errorFileAttachment.emit(R.string.complaint_141_file_attach_error_3)
                    Timber.e( "FilePickerVM Error processing file $e")
                } catch (e: Exception) {
                    _errorFileAttachment.emit(R.string.complaint_141_file_attach_error_4)
                    Timber.e( "FilePickerVM Unexpected error $e")
                }
            } finally {
                _isProcessingFileAttachment.emit(false)
            }
        }
    }

    /**
     * Queries all columns and reads DISPLAY_NAME from the first row; use closes the cursor.
     * Returns null when no cursor comes back.
     */
    private fun getFileName(contentResolver: ContentResolver, uri: Uri): String? {
        var name: String? = null
        val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            val nameIndex = it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
            it.moveToFirst()
            name = it.getString(nameIndex)
        }
        return name
    }

    /**
     * Counts the stream with countBytesUpTo, capped at MAX_FILE_SIZE_BYTES, on the IO dispatcher.
     * A stream that won't open, or any thrown error, yields 0 instead of failing.
     */
    private suspend fun getFileSize(contentResolver: ContentResolver, uri: Uri): Long {
        return withContext(Dispatchers.IO) {
            try {
                contentResolver.openInputStream(uri)?.use { it.countBytesUpTo(MAX_FILE_SIZE_BYTES) } ?: 0
            } catch (e: Throwable) {
                0
            }
        }
    }

    /**
     * Reads the whole stream into memory and encodes it as standard Base64 at 4 characters per 3
     * bytes, so a 1,048,576-byte file becomes 1,398,104 characters. A null stream throws
     * IOException.
     */
    private suspend fun encodeFileToBase64(contentResolver: ContentResolver, uri: Uri): String {
        return withContext(Dispatchers.IO) {
            val inputStream: InputStream? = contentResolver.openInputStream(uri)
            inputStream?.use {
                Base64.getEncoder().encodeToString(it.readBytes())
            } ?: throw IOException("Failed to open input stream for URI: $uri")
        }
    }

    /**
     * Removes every file whose id matches; an unknown id leaves the list unchanged.
     */
    fun removeFile(fileId: String) {
        selectedFiles.removeIf { it.id == fileId }
    }

    fun clearAllFiles() {
        selectedFiles.clear()
    }

    /**
     * Runs every check without returning early, so all missing fields get their errors in one
     * pass. It calls postCreateNewOneComplaint only when all checks pass.
     */
    fun checkMandatoryFields(
        driverType : ComplaintDriverType,
        transitType : ComplaintTransitType,
    ){
        var isShouldSubmit = true

        // Picker fields are judged by their Create* value being null. Their errors are cleared
        // only when the matching on...Entered method runs again.
        if(createSubTitleId.value == null){
            savedStateHandle["subTitleLabel"] =   subTitleLabel.value.copy(
                error = R.string.complaint_141_form_error_1
            )
            isShouldSubmit = false
        }
        if(createProvinceId.value == null){
            savedStateHandle["provinceLabel"] =   provinceLabel.value.copy(
                error = R.string.complaint_141_form_error_1
            )
            isShouldSubmit = false
        }
        if(createOriginName.value == null){
            savedStateHandle["originLabel"] =  originLabel.value.copy(
                error = R.string.complaint_141_form_error_1
            )
            isShouldSubmit = false
        }
        if(createDestinationName.value == null){
            savedStateHandle["destinationLabel"] =  destinationLabel.value.copy(
                error = R.string.complaint_141_form_error_1
            )
            isShouldSubmit = false
        }
        if(createBearingName.value == null){
            savedStateHandle["bearingLabel"] =  bearingLabel.value.copy(
                error = R.string.complaint_141_form_error_1
            )
            isShouldSubmit = false
        }

        // Each text input clears its own error when filled and sets it when empty, so repeated
        // calls update the error both ways.
        if(createCMRNumberInputState.text.isNotEmpty()){
            isCMRNumberError.value = null
        }
        if(createCMRNumberInputState.text.isEmpty()){
            isCMRNumberError.value = R.string.complaint_141_form_error_1
            isShouldSubmit = false
        }

        if(createCMRDate == null){
            savedStateHandle["cmrDateLabel"] =  cmrDateLabel.value.copy(
                error = R.string.complaint_141_form_error_1
            )
            isShouldSubmit = false
        }

        if(createRequestDate == null){
            savedStateHandle["requestDateLabel"] =  requestDateLabel.value.copy(
                error = R.string.complaint_141_form_error_1
            )
            isShouldSubmit = false
        }

        // The three plate parts share one warning, posted on RxBus under RxBus_SHOW_WARNING,
        // instead of each having its own error. Any one empty part blocks submission.
        if(licencePlatePartOneInputState.text.isEmpty() || licencePlatePartTwoInputState.text.isEmpty() ||licencePlatePartThreeInputState.text.isEmpty() ){
            RxBus.get().post("RxBus_SHOW_WARNING",context.resources.getString(R.string.complaint_141_form_error_3))
            isShouldSubmit = false
        }

        if(createVehicleSmartCardInputState.text.isNotEmpty()){
            isVehicleSmartCardError.value = null
        }
        if(createVehicleSmartCardInputState.text.isEmpty()){
            isVehicleSmartCardError.value = R.string.complaint_141_form_error_1
            isShouldSubmit = false
        }

        if(createComplaintOrganizationId.value == null){
            savedStateHandle["complaintOrganizationLabel"] =  complaintOrganizationLabel.value.copy(
                error = R.string.complaint_141_form_error_1
            )
            isShouldSubmit = false
        }


        if(createProblemDescriptionInputState.text.isNotEmpty()){
            isProblemDescriptionError.value = null
        }
        if(createProblemDescriptionInputState.text.isEmpty()){
            isProblemDescriptionError.value = R.string.complaint_141_form_error_1
            isShouldSubmit = false
        }



        if(isShouldSubmit){
            postCreateNewOneComplaint(
                driverType,
                transitType
            )
        }
    }

    /**
     * Called by checkMandatoryFields after validation. The !! unwraps below rely on those checks,
     * and on a bearing selection having set the bureau id.
     */
    fun postCreateNewOneComplaint(
        driverType : ComplaintDriverType,
        transitType : ComplaintTransitType,
    ){
        viewModelScope.launch {
            _createNewOneComplaintState.emit(
                UIState.loading()
            )
            // Each yyyy-MM-dd string gets a midnight UTC suffix before
            // PersianDateUtils.convertLocalTimeToUTC, with a pattern that matches that suffix.
            val createCMRDateUTC = PersianDateUtils.convertLocalTimeToUTC("${createCMRDate}T00:00:00.000Z","yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val createRequestDateUTC = PersianDateUtils.convertLocalTimeToUTC("${createRequestDate}T00:00:00.000Z","yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

            // Only the CMR date is checked against the current time. If it is not before now, the
            // state returns to none, a warning is posted and nothing is sent.
            if(!PersianDateUtils.isDateBeforeCurrent(createCMRDateUTC)){
                _createNewOneComplaintState.emit(UIState.none(null))
                RxBus.get().post("RxBus_SHOW_WARNING",context.resources.getString(DriverR.string.riws_create_error_date_before_today))
                return@launch
            }

            // Named and positional arguments are mixed here, so the positional ones must stay in
            // the constructor's parameter order. TitleId is fixed at "1".
            val requestBody = PostCreateComplaint141(
                DriverType = driverType.id,
                TransitType = transitType.id,
                TitleId = "1",
                createSubTitleId.value!!,
                createComplaintOrganizationId.value!!,
                createProvinceId.value!!,
                createRoadControlBureauID.value!!,
                createProblemDescriptionInputState.text.toString(),
                createOriginName.value!!,
                createDestinationName.value!!,
                licencePlatePartTwoInputState.text.toString(),
                licencePlatePartOneInputState.text.toString(),
                licencePlatePartThreeInputState.text.toString(),
                createVehicleSmartCardInputState.text.toString(),
                createBearingId.value!!,
                createCMRNumberInputState.text.toString(),
                WaybillDate = createCMRDateUTC,
                RequestDate = createRequestDateUTC,
                Attachments = getFilesAsList()
            )
            val result = riwsNetworkRepository.postCreateComplaint141(requestBody)
            // An unsuccessful response resets the state to none without carrying an error value.
            if (result.isSuccessful){
                _createNewOneComplaintState.emit(
                    UIState.success(result.body())
                )
            }else{
                _createNewOneComplaintState.emit(
                    UIState.none(null)
                )
            }
        }
    }

    /**
     * Maps each selected file, in list order, to an attachment with its Base64 content as Value
     * and its id as Name. An empty selection gives an empty list.
     */
    fun getFilesAsList(): List<AttachmentsComplaint>{
        val attachments = selectedFiles.map {
            AttachmentsComplaint(
                Value = it.base64String,
                Name = it.id
            )
        }
        return attachments
    }


}
