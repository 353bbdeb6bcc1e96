/*
 * Shows one complaint as a read-only page: a fixed top bar above a scrolling stack of six titled
 * cards, each listing some of the complaint's fields as title and value rows. The entry composable
 * connects the top bar's actions to the injected view model and to the navigation callbacks. It
 * passes the complaint unchanged to a stateless composable that does all of the drawing. Data
 * moves one way only: the entity is read field by field into rows, and nothing here writes back to
 * it. A preview renders the stateless part with a sample entity whose two time fields are null and
 * which has three votes.
 */
package com.melnotia.company.ui.others

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.core.data.model.entity.VotesEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.DetailsInfoTitle
import com.melnotia.core.ui.components.v2.DetailsItemTitleValue
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driversinquiryapp.core.R

/**
 * Converts top bar clicks into side effects and delegates the layout. A theme change goes to the
 * view model, while log out, navigate up and support each call their own callback. Any other
 * TopAppBarActions value falls into the empty else branch and does nothing. The model defaults to
 * a Hilt-provided instance, so a caller or test can pass its own.
 */
@Composable
fun CompanyOwnerComplaintDetailsScreen(
    model: ApplicationTopBarViewModel = hiltViewModel(),
    navigateToLogOutDialogScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    entity: ComplaintListItemEntity?
) {
    // The nullable entity is forwarded as it is; a null complaint still draws the full layout,
    // with every value going through nullCheck.
    DriverComplaintDetails(
        item = entity,
        onAction = { action ->
            when (action) {
                is TopAppBarActions.ChangeThemeClicked -> {
                    // The dark-theme flag comes from the action itself, not from this composable,
                    // so the top bar decides what the current system setting is.
                    model.changeTheme(action.isSystemInDarkTheme)
                }

                TopAppBarActions.LogOutClicked -> {
                    navigateToLogOutDialogScreen()
                }

                TopAppBarActions.NavigateUpClicked -> {
                    navigateUp()
                }

                TopAppBarActions.NavigateToSupportClicked -> {
                    navigateToSupportScreen()
                }

                else -> {}
            }
        }
    )
}

/**
 * This composable is stateless and holds no view model, so it can run from the preview. A null
 * item is allowed: every text field then goes through nullCheck, and so does each part of the
 * date rows.
 */
@Composable
fun DriverComplaintDetails(
    onAction: (TopAppBarActions) -> Unit = {},
    item: ComplaintListItemEntity?
) {

    // One shape is shared by all six cards, so changing this radius changes every card together.
    val shape = RoundedCornerShape(size = 24.dp)
    // The outer column holds the top bar outside the scrolling area, so the bar stays put while
    // only the cards below it scroll.
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The top bar receives onAction directly, so every button press reaches the when block in
        // the entry composable as a TopAppBarActions value.
        ApplicationTopBar(
            stringResource(R.string.complaint_list_details_title),
            appBarButtonAction = onAction,
        )
        // The scroll state is remembered, so the scroll position survives recomposition.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Each card is preceded by the same 12dp gap, which gives even spacing down the stack.
            Spacer(modifier = Modifier.height(12.dp))
            // First card: tracking code, complaint number and state. Every card repeats the same
            // width, shape, surfaceCard colour and 16dp inner padding, and each differs only in
            // its accent title colour and its rows.
            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = shape,
                colors = CardDefaults.cardColors(
                    containerColor = LocalAppColorScheme.current.surfaceCard
                )
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The accent colour sets this section apart from the others; the violation and
                    // vote sections both reuse accent04Primary.
                    DetailsInfoTitle(
                        title = stringResource(R.string.complaint_tracking_info_title),
                        color = LocalAppColorScheme.current.accent01Primary
                    )
                    DetailsItemTitleValue(
                        title = stringResource(R.string.complaint_list_tracking_code),
                        value = item?.complaintTrackingCode.nullCheck()
                    )
                    DetailsItemTitleValue(
                        title = stringResource(R.string.complaint_list_complaint_number),
                        value = item?.complaintNumber.nullCheck()
                    )
                    DetailsItemTitleValue(
                        title = stringResource(R.string.complaint_list_state_title),
                        value = item?.stateTitle.nullCheck()
                    )
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = shape,
                colors = CardDefaults.cardColors(
                    containerColor = LocalAppColorScheme.current.surfaceCard
                )
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    DetailsInfoTitle(
                        title = stringResource(R.string.complaint_tracking_time_title),
                        color = LocalAppColorScheme.current.accent02Primary
                    )
                    // The row is built from three separate pieces: the date through nullCheck, the
                    // dash resource, and the time through nullCheck. When createdTime is null, as
                    // in the preview, both pieces still go through nullCheck and the dash is still
                    // placed between them, so the row is never empty.
                    DetailsItemTitleValue(
                        title = stringResource(R.string.complaint_list_created_time),
                        value = item?.createdTime?.jalaliFullDate.nullCheck() + stringResource(R.string.dash) + item?.createdTime?.jalaliTime.nullCheck()
                    )
                    // Built the same way as the created-time row from occurrenceDateTime, so a
                    // null occurrenceDateTime gives two nullCheck results joined by the dash.
                    DetailsItemTitleValue(
                        title = stringResource(R.string.complaint_list_occurrence_date_time),
                        value = item?.occurrenceDateTime?.jalaliFullDate.nullCheck() + stringResource(R.string.dash) + item?.occurrenceDateTime?.jalaliTime.nullCheck()
                    )

                }
            }
            Spacer(modifier = Modifier.height(12.dp))

            // Transport card: transfer document number and type, company code and name, and
            // province.
            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = shape,
                colors = CardDefaults.cardColors(
                    containerColor = LocalAppColorScheme.current.surfaceCard
                )
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    DetailsInfoTitle(
                        title = stringResource(R.string.complaint_transport_title),
                        color = LocalAppColorScheme.current.accent05Primary
                    )
                    DetailsItemTitleValue(
                        title = stringResource(R.string.complaint_list_transfer_document_tracking_number),
                        value = item?.transferDocumentTrackingNumber.nullCheck()
                    )
                    DetailsItemTitleValue(
                        title = stringResource(R.string.complaint_list_transfer_document_type),
                        value = item?.transferDocumentTypeDisplayName.nullCheck()
                    )
                    DetailsItemTitleValue(
                        title = stringResource(R.string.complaint_list_company_code),
                        value = item?.companyCode.nullCheck()
                    )
                    DetailsItemTitleValue(
                        title = stringResource(R.string.complaint_list_company_name),
                        value = item?.companyName.nullCheck()
                    )
                    DetailsItemTitleValue(
                        title = stringResource(R.string.complaint_list_province_name),
                        value = item?.provinceName.nullCheck()
                    )

                }
            }
            Spacer(modifier = Modifier.height(12.dp))

            // Violation card: the type name and the free-text description.
            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = shape,
                colors = CardDefaults.cardColors(
                    containerColor = LocalAppColorScheme.current.surfaceCard
                )
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    DetailsInfoTitle(
                        title = stringResource(R.string.complaint_violation_title),
                        color = LocalAppColorScheme.current.accent04Primary
                    )
                    DetailsItemTitleValue(
                        title = stringResource(R.string.complaint_list_violation_type_name),
                        value = item?.violationTypeName.nullCheck()
                    )
                    DetailsItemTitleValue(
                        title = stringResource(R.string.complaint_list_violation_description),
                        value = item?.violationDescription.nullCheck()
                    )
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            // Registration card: who filed the complaint and their administrative department.
            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = shape,
                colors = CardDefaults.cardColors(
                    containerColor = LocalAppColorScheme.current.surfaceCard
                )
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    DetailsInfoTitle(
                        title = stringResource(R.string.complaint_register_title),
                        color = LocalAppColorScheme.current.accent06Primary
                    )
                    DetailsItemTitleValue(
                        title = stringResource(R.string.complaint_list_user_full_name),
                        value = item?.userFullName.nullCheck()
                    )
                    DetailsItemTitleValue(
                        title = stringResource(R.string.complaint_list_administrative_department),
                        value = item?.administrativeDepartment.nullCheck()
                    )
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            // Last card: votes and comment; it is the only card whose contents depend on the data.
            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = shape,
                colors = CardDefaults.cardColors(
                    containerColor = LocalAppColorScheme.current.surfaceCard
                )
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    DetailsInfoTitle(
                        title = stringResource(R.string.complaint_vote_title),
                        color = LocalAppColorScheme.current.accent04Primary
                    )
                    // The comparison with true is needed because the safe-call chain yields a
                    // Boolean that may be null. A null or empty votes list leaves out the whole
                    // votes row, unlike every other field, which is always shown.
                    if (item?.votes?.isNotEmpty() == true) {
                        // One vote title per line
                        val votes = buildString {
                            // Each title is written by appendLine, so every entry ends with a line
                            // break. The preview's three votes, for example, give three lines,
                            // each followed by a newline.
                            item?.votes?.forEach { vote ->
                                appendLine(vote?.title)
                            }
                        }
                        // Setting maxLines to Int.MAX_VALUE lets a long vote list show in full;
                        // the other rows pass no maxLines and keep the component's default.
                        DetailsItemTitleValue(
                            title = stringResource(R.string.complaint_list_votes),
                            value = votes.nullCheck(),
                            maxLines = Int.MAX_VALUE
                        )

                    }
                    // The comment row sits outside the votes condition, so it is shown whether or
                    // not any votes exist.
                    DetailsItemTitleValue(
                        title = stringResource(R.string.complaint_list_comment),
                        value = item?.comment.nullCheck()
                    )
                }
                // This spacer sits inside the last card after its column, so it adds 12dp of space
                // at the bottom inside that card rather than below it.
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }
}

/**
 * PreviewLightDark draws the stateless composable twice, once in light and once in dark mode,
 * despite the Light suffix in the function name. No view model or navigation is needed, because
 * onAction keeps its empty default.
 */
@PreviewLightDark
@Composable
fun DriverComplaintDetailsScreenV2PreviewLight() {
    DriversInquiryAppTheme {
        // The sample covers two cases: both time fields are null, so the nullCheck path of the
        // date rows is drawn, and three votes with the same title make the votes row appear with
        // three lines.
        DriverComplaintDetails(
            item = ComplaintListItemEntity(
                violationDescription = "عدم حضور به موقع در محل بارگیری",
                complaintNumber = "CMP-2025-0017",
                violationTypeName = "تأخیر در بارگیری",
                transferDocumentTrackingNumber = "TRSP-99001-77",
                companyName = "شرکت نمونه",
                companyCode = "DR-22004",
                complaintTrackingCode = "TRK-2025-7788",
                stateTitle = "ثبت شده",
                createdTime = null,
                occurrenceDateTime = null,
                provinceName = "البرز",
                administrativeDepartment = "بخش نظارت شهری",
                userFullName = "کاربر نمونه",
                comment = "رانندگی بدون مجوز حمل در خطوط کارخانه",
                transferDocumentTypeDisplayName = "بارنامه",
                votes = listOf(
                    VotesEntity(
                        title = "جعلی"
                    ),
                    VotesEntity(
                        title = "جعلی"
                    ),
                    VotesEntity(
                        title = "جعلی"
                    )
                )
            ),
        )
    }
}
