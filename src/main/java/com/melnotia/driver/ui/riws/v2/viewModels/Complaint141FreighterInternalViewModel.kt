/*
 * Backs a complaint form. Picker choices go through the on*Entered methods into savedStateHandle,
 * each as a display label (an InputWrapper with an optional error) plus the create* value that is
 * validated and sent. Free-text fields live in TextFieldState objects, and attachments are read
 * from content URIs into Base64 FileObjects in selectedFiles. checkMandatoryFields marks every
 * missing field and calls postCreateNewOneComplaint only when all are present. That method reports
 * loading, success or none through createNewOneComplaintState and shows warnings through RxBus.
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
import com.melnotia.core.network.model.driver.riws.ResponseCFPSubTitleItem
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
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import ir.huri.jcal.JalaliCalendar
import java.io.IOException
import java.time.format.DateTimeFormatter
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

/**
 * The injected application context is used only to resolve warning strings for RxBus.
 * processSelectedFile uses the context passed to it.
 */
@HiltViewModel
class Complaint141FreighterInternalViewModel @Inject constructor(
  @param:ApplicationContext val context: Context,
  val riwsNetworkRepository: DriverRIWSNetworkRepository,
  private val savedStateHandle: SavedStateHandle
) : ViewModel() {

  // <editor-fold desc="Form Fields : Selected Items (Data)">
  var titleLabel: StateFlow<InputWrapper> = savedStateHandle.getStateFlow(
    "titleLabel",
    InputWrapper()
  )
  /**
   * Set only by onTitleEntered, and left unchanged when a subtitle is chosen. The request sends
   * createTitleId, not this value.
   */
  var titleId: StateFlow<String?> = savedStateHandle.getStateFlow("titleId", null)
  /**
   * Given a value only from the chosen subtitle's titleID in onSubTitleEntered; onTitleEntered
   * clears it. Validation checks this, so picking a title through onTitleEntered alone leaves the
   * form invalid until a subtitle is chosen.
   */
  var createTitleId: StateFlow<String?> = savedStateHandle.getStateFlow("CreateTitleId", null)

  /**
   * onTitleEntered resets this to a fresh InputWrapper, which drops both the shown subtitle and
   * any error on it.
   */
  var subTitleLabel: StateFlow<InputWrapper> = savedStateHandle.getStateFlow(
    "subTitleLabel",
    InputWrapper()
  )
  var createSubTitleId: StateFlow<String?> = savedStateHandle.getStateFlow("CreateSubTitleId", null)

  var provinceLabel: StateFlow<InputWrapper> = savedStateHandle.getStateFlow(
    "provinceLabel",
    InputWrapper()
  )
  /**
   * provinceId defaults to an empty string while createProvinceId defaults to null. Validation and
   * the request read only createProvinceId, so a province counts as chosen only after
   * onProvinceEntered.
   */
  var provinceId: StateFlow<String> = savedStateHandle.getStateFlow("provinceId", "")
  var createProvinceId: StateFlow<String?> = savedStateHandle.getStateFlow("CreateProvinceId", null)

  var originLabel: StateFlow<InputWrapper> = savedStateHandle.getStateFlow(
    "originLabel",
    InputWrapper()
  )
  /**
   * Origin and destination are stored as plain names and sent as Origin and Destination.
   */
  var createOriginName: StateFlow<String?> = savedStateHandle.getStateFlow("CreateOriginName", null)

  var destinationLabel: StateFlow<InputWrapper> = savedStateHandle.getStateFlow(
    "destinationLabel",
    InputWrapper()
  )
  var createDestinationName: StateFlow<String?> = savedStateHandle.getStateFlow(
    "CreateDestinationName",
    null
  )

  var bearingLabel: StateFlow<InputWrapper> = savedStateHandle.getStateFlow(
    "bearingLabel",
    InputWrapper()
  )
  /**
   * Kept under the key "bearingId". createBearingName holds the same autoID, and validation checks
   * that value while the request sends this one.
   */
  var createBearingId: StateFlow<String?> = savedStateHandle.getStateFlow("bearingId", null)
  var createBearingName: StateFlow<String?> = savedStateHandle.getStateFlow("CreateBearingName", null)
  /**
   * Set only by onBearingEntered together with the bearing values. Validation does not check it,
   * but the request reads it with !!.
   */
  var createRoadControlBureauID: StateFlow<String?> = savedStateHandle.getStateFlow(
    "CreateRoadControlBureauID",
    null
  )
  /**
   * Unlike the picker fields, the text inputs and their error holders are not written to
   * savedStateHandle. Each error holder is a string resource id, or null when there is no error.
   */
  val createWayBillNumberInputState = TextFieldState("")
  val isWayBillNumberError = mutableStateOf<Int?>(null)

  var wayBillDateLabel: StateFlow<InputWrapper> = savedStateHandle.getStateFlow(
    "wayBillDateLabel",
    InputWrapper()
  )
  /**
   * The Jalali date shown in the label. updateWayBillDate formats it, so
   * updateLabelJalaliWayBillDate must run before it.
   */
  val labelJalaliDate = MutableStateFlow<JalaliCalendar?>(null)
  var calendarInitYear: Int? = null
  var calendarInitMonth: Int? = null
  var calendarInitDay: Int? = null
  /**
   * Set by storeSelectedWayBillDate in yyyy-MM-dd form. A null value makes validation fail, and
   * postCreateNewOneComplaint appends the time part to it.
   */
  var createWayBillDate: String? = null

  /**
   * The plate has three separate parts. Validation treats them as one field and shows a single
   * RxBus warning if any part is empty.
   */
  val licencePlatePartOneInputState = TextFieldState("")
  val isLicencePlatePartOneError = mutableStateOf<Int?>(null)
  val licencePlatePartTwoInputState = TextFieldState("")
  val isLicencePlatePartTwoError = mutableStateOf<Int?>(null)
  val licencePlatePartThreeInputState = TextFieldState("")
  val isLicencePlatePartThreeError = mutableStateOf<Int?>(null)

  val createVehicleSmartCardInputState = TextFieldState("")
  val isVehicleSmartCardError = mutableStateOf<Int?>(null)

  val createProblemDescriptionInputState = TextFieldState("")
  val isProblemDescriptionError = mutableStateOf<Int?>(null)

  // </editor-fold>

  // <editor-fold desc="Form Fields : (Attachment : File)">
  val MAX_FILE_SIZE_BYTES: Long = 1 * 1024 * 1024
  val MaxFileCount = 4
  /**
   * A Compose snapshot list, so adding or removing a file recomposes readers directly. Files are
   * matched by FileObject.id.
   */
  val selectedFiles = mutableStateListOf<FileObject>()
  private val _isProcessingFileAttachment = MutableStateFlow(false)
  val isProcessingFileAttachment: StateFlow<Boolean> = _isProcessingFileAttachment
  /**
   * Holds a string resource id for the last attachment failure. processSelectedFile resets it to
   * null each time it starts.
   */
  val _errorFileAttachment = MutableStateFlow<Int?>(null)
  val errorFileAttachment = _errorFileAttachment.asStateFlow()

  // </editor-fold>

  // <editor-fold desc="StateFlow : Post Create New Complaint">
  private val _createNewOneComplaintState =
      MutableStateFlow<UIState<ResponseCreateComplaint141?>>(UIState.none())
  /**
   * Starts as none, becomes loading when a post starts, then success with the possibly-null body,
   * or none again on an HTTP failure or a rejected date.
   */
  var createNewOneComplaintState: StateFlow<UIState<ResponseCreateComplaint141?>> =
      _createNewOneComplaintState.asStateFlow()

  // </editor-fold>

  // <editor-fold desc="Actions Or (Riws) Cause Selection Response">
  fun onTitleEntered(id: String, label: String) {
    // copy with error = null removes any error left by a failed validation.
    savedStateHandle["titleLabel"] = titleLabel.value.copy(inputString = label, error = null)
    // The request needs a subtitle belonging to the chosen title, so choosing a title clears the
    // earlier title and subtitle ids and the subtitle label.
    savedStateHandle["titleId"] = id
    savedStateHandle["CreateTitleId"] = null
    savedStateHandle["subTitleLabel"] = InputWrapper()
    savedStateHandle["CreateSubTitleId"] = null
  }

  /**
   * The subtitle item carries its own titleID. Choosing it fills createTitleId and clears the
   * title's error as well, since validation flags the title label when createTitleId is null.
   */
  fun onSubTitleEntered(item: ResponseCFPSubTitleItem) {
    savedStateHandle["titleLabel"] = titleLabel.value.copy(error = null)
    savedStateHandle["CreateTitleId"] = item.titleID
    savedStateHandle["subTitleLabel"] = subTitleLabel.value.copy(inputString = item.title, error = null)
    savedStateHandle["CreateSubTitleId"] = item.autoID
  }

  /**
   * Writes the same id to both provinceId and createProvinceId.
   */
  fun onProvinceEntered(item: ProvinceDTOValueItem) {
    savedStateHandle["provinceLabel"] = provinceLabel.value.copy(inputString = item.name, error = null)
    savedStateHandle["provinceId"] = item.id
    savedStateHandle["CreateProvinceId"] = item.id
  }

  fun onOriginEntered(name: String) {
    savedStateHandle["originLabel"] = originLabel.value.copy(inputString = name, error = null)
    savedStateHandle["CreateOriginName"] = name
  }

  fun onDestinationEntered(name: String) {
    savedStateHandle["destinationLabel"] = destinationLabel.value.copy(inputString = name, error = null)
    savedStateHandle["CreateDestinationName"] = name
  }

  /**
   * Writes item.autoID under both bearingId and CreateBearingName, so the value that is validated
   * and the value that is sent stay equal.
   */
  fun onBearingEntered(item: ResponseComplaints141CompaniesItem) {
    savedStateHandle["bearingLabel"] = bearingLabel.value.copy(inputString = item.name, error = null)
    savedStateHandle["bearingId"] = item.autoID
    savedStateHandle["CreateBearingName"] = item.autoID
    savedStateHandle["CreateRoadControlBureauID"] = item.roadControlbureauID
  }

  /**
   * A null date clears all three calendarInit fields along with the label date.
   */
  fun updateLabelJalaliWayBillDate(newDate: JalaliCalendar?) {
    calendarInitYear = newDate?.year
    calendarInitMonth = newDate?.month
    calendarInitDay = newDate?.day

    labelJalaliDate.update { newDate }
  }

  /**
   * Converts the Jalali date to a Gregorian calendar set to UTC and keeps only its date part as
   * yyyy-MM-dd. A null input sets createWayBillDate to null.
   */
  fun storeSelectedWayBillDate(jalaliDate: JalaliCalendar?) {
    val selectedCalendar = jalaliDate?.toGregorian()
    selectedCalendar?.timeZone = TimeZone.getTimeZone("UTC")

    val dateTime = selectedCalendar?.toZonedDateTime()?.toLocalDateTime()
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())

    createWayBillDate = dateTime?.format(formatter)
  }

  /**
   * Builds the label as " year/month/day ", with a leading and trailing space. Setting it also
   * clears any validation error on the date field.
   */
  fun updateWayBillDate() {
    val text = StringBuilder()
        .append(
          labelJalaliDate.value?.let { " ${it.year}${'/'}${it.month}${'/'}${it.day} " }
        ).toString()

    savedStateHandle["wayBillDateLabel"] = wayBillDateLabel.value.copy(inputString = text, error = null)
  }

  /**
   * Removes every file whose id matches, so an unknown id leaves the list as it is.
   */
  fun removeFile(fileId: String) {
    selectedFiles.removeIf { it.id == fileId }
  }

  fun clearAllFiles() {
    selectedFiles.clear()
  }

  /**
   * Runs on viewModelScope. Before reading any content, the file is checked against the size
   * limit. Any exception while reading ends in an error id instead of a crash, and the finally
   * block always resets the processing flag.
   */
  fun processSelectedFile(context: Context, uri: Uri) {
    viewModelScope.launch {
      _isProcessingFileAttachment.emit(true)
      _errorFileAttachment.emit(null)
      try {
        val contentResolver = context.contentResolver

        val fileName = getFileName(contentResolver, uri) ?: "unknown_file"
        // Counts the bytes with countBytesUpTo, capped at MAX_FILE_SIZE_BYTES, which is 1 * 1024 *
        // 1024 = 1048576 bytes. A stream that cannot be opened, or any failure while counting,
        // yields 0L.
        val fileSize = getFileSize(context.contentResolver, uri)
        val fileType = contentResolver.getType(uri) ?: "*/*"

        if (fileSize == null) {
          _errorFileAttachment.emit(R.string.complaint_141_file_attach_error_1)
          _isProcessingFileAttachment.emit(false)
          return@launch
        }
        // Files larger than the limit are rejected before any Base64 encoding, so an oversized
        // file is never read fully into memory here.
        if (fileSize > MAX_FILE_SIZE_BYTES) {
          _errorFileAttachment.emit(R.string.complaint_141_file_attach_error_2)
          _isProcessingFileAttachment.emit(false)
          return@launch
        }

        // Reads the whole file into memory. If the stream cannot be opened, it throws an
        // IOException, which the first catch turns into error 3.
        val base64String = encodeFileToBase64(context.contentResolver, uri)

        val fileObject = FileObject(
          fileName = fileName,
          base64String = base64String,
          mimeType = fileType,
          fileSize = fileSize
        )
        selectedFiles.add(fileObject)
      } catch (e: IOException) {
        _errorFileAttachment.emit(R.string.complaint_141_file_attach_error_3)
        Timber.e("FilePickerVM Error processing file $e")
      } catch (e: Exception) { // Broader catch for unexpected errors
        _errorFileAttachment.emit(R.string.complaint_141_file_attach_error_4)
        Timber.e("FilePickerVM Unexpected error $e")
      } finally {
        _isProcessingFileAttachment.emit(false)
      }
    }
  }

  /**
   * getColumnIndexOrThrow throws when the provider has no display-name column, and that throw ends
   * processSelectedFile in its general catch.
   */
  private fun getFileName(contentResolver: ContentResolver, uri: Uri): String? {
    var name: String? = null
    contentResolver.query(uri, null, null, null, null)?.use { cursor ->
      val nameIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
      // The result of moveToFirst is not checked, so the name is read from whatever position the
      // cursor is left at.
      cursor.moveToFirst()
      name = cursor.getString(nameIndex)
    }
    return name
  }

  private suspend fun getFileSize(contentResolver: ContentResolver, uri: Uri): Long? {
    return withContext(Dispatchers.IO) { // Perform I/O off main thread
      runCatching {
        contentResolver.openInputStream(uri)?.use { it.countBytesUpTo(MAX_FILE_SIZE_BYTES) } ?: 0L
      }.getOrDefault(0L)
    }
  }

  /**
   * Converts the content of a file given by its URI to a Base64 encoded string.
   *
   * @param contentResolver The content resolver to access the file through the URI.
   * @param uri The URI of the file to be encoded.
   * @return A Base64 encoded string representation of the file's content.
   */
  private suspend fun encodeFileToBase64(contentResolver: ContentResolver, uri: Uri): String {
    // Runs on Dispatchers.IO because readBytes blocks. Encoding uses java.util.Base64's basic
    // encoder, which adds no line breaks.
    return withContext(Dispatchers.IO) {
      contentResolver.openInputStream(uri)?.use { inputStream ->
        java.util.Base64.getEncoder().encodeToString(inputStream.readBytes())
      } ?: throw IOException("Failed to open input stream for URI: $uri")
    }
  }

  // </editor-fold>

  // <editor-fold desc="Editing : ( Checking MandatoryFields )">
  fun checkMandatoryFields(
    driverType: ComplaintDriverType,
    transitType: ComplaintTransitType
  ) {
    // Every check runs even after one fails, so all missing fields are flagged in a single pass
    // rather than only the first one.
    var isValid = true

    // Picker fields only get errors set here. Their errors are cleared when the matching
    // on*Entered method stores a new choice.
    if (createTitleId.value == null) {
      savedStateHandle["titleLabel"] = titleLabel.value.copy(
        error = R.string.complaint_141_form_error_1
      )
      isValid = false
    }
    if (createSubTitleId.value == null) {
      savedStateHandle["subTitleLabel"] = subTitleLabel.value.copy(
        error = R.string.complaint_141_form_error_1
      )
      isValid = false
    }
    if (createProvinceId.value == null) {
      savedStateHandle["provinceLabel"] = provinceLabel.value.copy(
        error = R.string.complaint_141_form_error_1
      )
      isValid = false
    }
    if (createOriginName.value == null) {
      savedStateHandle["originLabel"] = originLabel.value.copy(
        error = R.string.complaint_141_form_error_1
      )
      isValid = false
    }
    if (createDestinationName.value == null) {
      savedStateHandle["destinationLabel"] = destinationLabel.value.copy(
        error = R.string.complaint_141_form_error_1
      )
      isValid = false
    }
    if (createBearingName.value == null) {
      savedStateHandle["bearingLabel"] = bearingLabel.value.copy(
        error = R.string.complaint_141_form_error_1
      )
      isValid = false
    }
    // Text fields have their error cleared here when non-empty, because no input callback shown
    // here resets them.
    if (createWayBillNumberInputState.text.isNotEmpty()) {
      isWayBillNumberError.value = null
    }
    if (createWayBillNumberInputState.text.isEmpty()) {
      isWayBillNumberError.value = R.string.complaint_141_form_error_1
      isValid = false
    }
    if (createWayBillDate == null) {
      savedStateHandle["wayBillDateLabel"] = wayBillDateLabel.value.copy(
        error = R.string.complaint_141_form_error_1
      )
      isValid = false
    }
    // A missing plate part sets no per-field error. It posts one warning string on the
    // "RxBus_SHOW_WARNING" tag.
    if (licencePlatePartOneInputState.text.isEmpty() || licencePlatePartTwoInputState.text.isEmpty() || licencePlatePartThreeInputState.text.isEmpty()) {
      RxBus.get().post(
        "RxBus_SHOW_WARNING",
        context.resources.getString(R.string.complaint_141_form_error_3)
      )
      isValid = false
    }
    if (createVehicleSmartCardInputState.text.isNotEmpty()) {
      isVehicleSmartCardError.value = null
    }
    if (createVehicleSmartCardInputState.text.isEmpty()) {
      isVehicleSmartCardError.value = R.string.complaint_141_form_error_1
      isValid = false
    }
    if (createProblemDescriptionInputState.text.isNotEmpty()) {
      isProblemDescriptionError.value = null
    }
    if (createProblemDescriptionInputState.text.isEmpty()) {
      isProblemDescriptionError.value = R.string.complaint_141_form_error_1
      isValid = false
    }

    // Only a fully valid form posts. On failure the flagged fields are the only feedback, apart
    // from the plate warning.
    if (isValid) {
      postCreateNewOneComplaint(driverType, transitType)
    }
  }

  // </editor-fold>

  // <editor-fold desc="Editing : ( Post CreateComplaint )">
  fun postCreateNewOneComplaint(
    driverType: ComplaintDriverType,
    transitType: ComplaintTransitType
  ) {
    // Emits loading first so the UI can block a second submit while the date check and request are
    // in progress.
    viewModelScope.launch {
      _createNewOneComplaintState.emit(UIState.loading())
      // Turns the stored yyyy-MM-dd into midnight in ISO form before conversion. For example, a
      // stored date d becomes "dT00:00:00.000Z".
      val wayBillDate = "$createWayBillDate" + "T00:00:00.000Z"
      val wayBillDateString = PersianDateUtils.convertLocalTimeToUTC(
        wayBillDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
      )
      // The request is built and sent only when isDateBeforeCurrent returns true for the converted
      // string. Otherwise the state goes back to none and a warning is posted.
      if (PersianDateUtils.isDateBeforeCurrent(wayBillDateString)) {
        // The !! reads rely on checkMandatoryFields having passed. Note the plate mapping:
        // LicensePlate1 takes part two, LicensePlate2 takes part one, and part three maps to
        // LicensePlate3.
        val request = PostCreateComplaint141(
          DriverType = driverType.id,
          TransitType = transitType.id,
          TitleId = createTitleId.value!!,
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
          BearingID = createBearingId.value!!,
          WaybillNumber = createWayBillNumberInputState.text.toString(),
          WaybillDate = wayBillDateString,
          Attachments = getFilesAsList()
        )

        // A suspend call on viewModelScope. Only isSuccessful decides between success and none;
        // the body is passed on even if null.
        val response = riwsNetworkRepository.postCreateComplaint141(request)
        if (response.isSuccessful) {
          val body = response.body()
          _createNewOneComplaintState.emit(
            UIState.success(
              body
            )
          )
        } else {
          // An HTTP failure emits none with no warning, which is different from the date branch
          // below.
          _createNewOneComplaintState.emit(UIState.none(null))
        }
      } else {
        // State is reset before the warning so the loading indicator stops. The warning string
        // comes from the driver module's R, not the core R used elsewhere in this class.
        _createNewOneComplaintState.emit(UIState.none(null))
        RxBus.get().post(
          "RxBus_SHOW_WARNING",
          context.resources.getString(com.melnotia.driversinquiryapp.driver.R.string.riws_create_error_date_before_today)
        )
      }
    }
  }

  /**
   * Each attachment's Name is the FileObject's id, not its fileName. Value is the Base64 content
   * produced by processSelectedFile.
   */
  fun getFilesAsList(): List<AttachmentsComplaint> {
    return selectedFiles.map {
      AttachmentsComplaint(
        Name = it.id,
        Value = it.base64String
      )
    }
  }

  // </editor-fold>
}
