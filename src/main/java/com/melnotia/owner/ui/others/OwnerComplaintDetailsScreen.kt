/*
 * Shows a read-only details page for one complaint: a top bar above a vertically scrolling stack
 * of six cards. OwnerComplaintDetailsScreen is the entry point for navigation. It gets the top bar
 * view model through Hilt and turns each top bar action into either a theme change on that model
 * or one of the navigation callbacks it was given. DriverComplaintDetails holds no state of its
 * own and only renders. It reads every field through the nullable entity, so a null entity still
 * draws the full layout. Each displayed value is passed through nullCheck before it reaches a row.
 */
package com.melnotia.owner.ui.others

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.DetailsInfoTitle
import com.melnotia.core.ui.components.v2.DetailsItemTitleValue
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driversinquiryapp.core.R

/**
 * The caller owns the entity. This screen never loads or changes it; it only forwards it to
 * DriverComplaintDetails together with an action handler.
 */
@Composable
fun OwnerComplaintDetailsScreen(
    model: ApplicationTopBarViewModel = hiltViewModel(),
    navigateToLogOutDialogScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    entity: ComplaintListItemEntity?,
) {
    // Top bar actions are routed here rather than inside DriverComplaintDetails. That keeps the
    // view model and navigation out of that composable, so it can be drawn with nothing but an
    // entity.
    DriverComplaintDetails(
        item = entity,
        onAction = {
            when (it) {
                is TopAppBarActions.ChangeThemeClicked -> {
                    // Passes the dark-theme flag carried by the action on to the model, which
                    // holds the theme state.
                    model.changeTheme(it.isSystemInDarkTheme)
                }

                TopAppBarActions.NavigateToSupportClicked -> {
                    navigateToSupportScreen()
                }

                TopAppBarActions.NavigateUpClicked -> {
                    navigateUp()
                }

                // Each navigation action maps to exactly one callback. Every other
                // TopAppBarActions variant falls into the else branch and is ignored, so a new
                // action type emitted by the bar does nothing here until a branch is added for it.
                TopAppBarActions.LogOutClicked -> navigateToLogOutDialogScreen()
                else -> {}
            }
        }
    )
}

/**
 * onAction defaults to a no-op, so the layout can be composed without any wiring. A null item is
 * allowed and yields the same cards with every value passed to nullCheck as null.
 */
@Composable
fun DriverComplaintDetails(
    onAction: (TopAppBarActions) -> Unit = {},
    item: ComplaintListItemEntity?,
) {
    // The outer column keeps the top bar fixed while only the inner column scrolls beneath it.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // backIconIsEnable is set so the bar can offer a back action. Whatever actions the bar
        // emits arrive in onAction, which is how NavigateUpClicked reaches navigateUp in the
        // screen above.
        ApplicationTopBar(
            appBarTitle = stringResource(R.string.complaint_list_details_title),
            backIconIsEnable = true,
            appBarButtonAction = onAction
        )
        // verticalScroll with a remembered state keeps the scroll position across recompositions.
        // Without it, cards below the screen's height could not be reached.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The same 12dp gap separates each card from the one above it.
            Spacer(modifier = Modifier.height(12.dp))
            // All six cards share this one shape instance, so changing the radius here changes
            // every card.
            val shape = RoundedCornerShape(24.dp)
            // Tracking Info
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = shape,
                colors = CardDefaults.cardColors(
                    containerColor = localAppColorScheme.current.surfaceCard,
                )
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each card opens with a title tinted by an accent colour from the local
                    // scheme, read at composition time so it follows the current theme.
                    DetailsInfoTitle(
                        stringResource(R.string.complaint_tracking_info_title),
                        localAppColorScheme.current.accent01Primary
                    )
                    // The item?. chain stops at a null entity, so a missing entity and a missing
                    // field both reach nullCheck as null.
                    DetailsItemTitleValue(
                        title = stringResource(R.string.complaint_list_tracking_code),
                        value = nullCheck(item?.complaintTrackingCode)
                    )
                    DetailsItemTitleValue(
                        title = stringResource(R.string.complaint_list_complaint_number),
                        value = nullCheck(item?.complaintNumber)
                    )
                    DetailsItemTitleValue(
                        title = stringResource(R.string.complaint_list_state_title),
                        value = nullCheck(item?.stateTitle)
                    )
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            // Tracking Time
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = shape,
                colors = CardDefaults.cardColors(
                    containerColor = localAppColorScheme.current.surfaceCard,
                )
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    DetailsInfoTitle(
                        stringResource(R.string.complaint_tracking_time_title),
                        localAppColorScheme.current.accent02Primary
                    )
                    // Joins the date and time with the dash string resource, so a full date D and
                    // time T display as D, then the dash, then T. When createdTime is null, the
                    // let block is skipped and nullCheck receives null rather than a partial
                    // string.
                    DetailsItemTitleValue(
                        title = stringResource(R.string.complaint_list_created_time),
                        value = nullCheck(item?.createdTime?.let { "${it.jalaliFullDate}${stringResource(R.string.dash)}${it.jalaliTime}" })
                    )
                    // Uses the same date, dash, time format and the same null handling as the
                    // created time row.
                    DetailsItemTitleValue(
                        title = stringResource(R.string.complaint_list_occurrence_date_time),
                        value = nullCheck(item?.occurrenceDateTime?.let { "${it.jalaliFullDate}${stringResource(R.string.dash)}${it.jalaliTime}" })
                    )
                }
            }

            Spacer(modifier = Modifier.height(12.dp))
            // Transport Info
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = shape,
                colors = CardDefaults.cardColors(
                    containerColor = localAppColorScheme.current.surfaceCard,
                )
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    DetailsInfoTitle(
                        stringResource(R.string.complaint_transport_title),
                        localAppColorScheme.current.accent05Primary
                    )
                    // The transport card lists its five values in a fixed order, each one
                    // independently passed through nullCheck.
                    DetailsItemTitleValue(
                        title = stringResource(R.string.complaint_list_transfer_document_tracking_number),
                        value = nullCheck(item?.transferDocumentTrackingNumber)
                    )
                    DetailsItemTitleValue(
                        title = stringResource(R.string.complaint_list_transfer_document_type),
                        value = nullCheck(item?.transferDocumentTypeDisplayName)
                    )
                    DetailsItemTitleValue(
                        title = stringResource(R.string.complaint_list_company_code),
                        value = nullCheck(item?.companyCode)
                    )
                    DetailsItemTitleValue(
                        title = stringResource(R.string.complaint_list_company_name),
                        value = nullCheck(item?.companyName)
                    )
                    DetailsItemTitleValue(
                        title = stringResource(R.string.complaint_list_province_name),
                        value = nullCheck(item?.provinceName)
                    )
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            // Violation Info
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = shape,
                colors = CardDefaults.cardColors(
                    containerColor = localAppColorScheme.current.surfaceCard,
                )
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The violation card uses accent04Primary, the same accent as the vote card
                    // below.
                    DetailsInfoTitle(
                        stringResource(R.string.complaint_violation_title),
                        localAppColorScheme.current.accent04Primary
                    )
                    DetailsItemTitleValue(
                        title = stringResource(R.string.complaint_list_violation_type_name),
                        value = nullCheck(item?.violationTypeName)
                    )
                    DetailsItemTitleValue(
                        title = stringResource(R.string.complaint_list_violation_description),
                        value = nullCheck(item?.violationDescription)
                    )
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            // Registrar Info
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = shape,
                colors = CardDefaults.cardColors(
                    containerColor = localAppColorScheme.current.surfaceCard,
                )
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    DetailsInfoTitle(
                        stringResource(R.string.complaint_register_title),
                        localAppColorScheme.current.accent06Primary
                    )
                    DetailsItemTitleValue(
                        title = stringResource(R.string.complaint_list_user_full_name),
                        value = nullCheck(item?.userFullName)
                    )
                    DetailsItemTitleValue(
                        title = stringResource(R.string.complaint_list_administrative_department),
                        value = nullCheck(item?.administrativeDepartment)
                    )
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            // Vote Info
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = shape,
                colors = CardDefaults.cardColors(
                    containerColor = localAppColorScheme.current.surfaceCard,
                )
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Shares accent04Primary with the violation card, so the two titles are tinted
                    // alike.
                    DetailsInfoTitle(
                        stringResource(R.string.complaint_vote_title),
                        localAppColorScheme.current.accent04Primary
                    )
                    // The votes row appears only when the list is non-null and non-empty. Unlike
                    // the other rows, it is left out entirely instead of being shown with a null
                    // value.
                    item?.votes?.let { voteList ->
                        if (voteList.isNotEmpty()) {
                            // One vote title per line
                            val votes = buildString {
                                // A newline follows each title, so two votes titled A and B
                                // produce "A\nB\n", which ends with a line break.
                                voteList.forEach { vote ->
                                    append(vote?.title)
                                    append('\n')
                                }
                            }
                            // maxLines is raised to Int.MAX_VALUE so every vote line is shown
                            // instead of being limited to the row's default line count.
                            DetailsItemTitleValue(
                                title = stringResource(R.string.complaint_list_votes),
                                value = nullCheck(votes),
                                maxLines = Int.MAX_VALUE
                            )
                        }
                    }
                    // The comment row sits outside the votes check, so it is shown whether or not
                    // any votes exist.
                    DetailsItemTitleValue(
                        title = stringResource(R.string.complaint_list_comment),
                        value = nullCheck(item?.comment)
                    )
                }
                // This spacer sits inside the last card, after its column, adding 12dp of empty
                // space at the card's bottom. No spacer follows the card itself.
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }
}

@Preview("Light Theme")
@Composable
fun DriverComplaintDetailsScreenV2PreviewLight() {
    DriversInquiryAppTheme {

    }
}
