/*
 * Renders a read-only details page for one recent CMR record, built from a public screen that
 * wraps a private layout. The screen turns top-bar actions into navigation callbacks or a theme
 * change on the injected view model. The layout puts a top bar above a vertically scrolling column
 * of three cards: document info, route, and cargo with drivers. Every value comes from the entity
 * passed in, read with null-safe access, so a missing entity or field still produces a full
 * layout. Apart from the scroll position no state is kept, and the preview calls the same layout
 * with no entity at all.
 */
package com.melnotia.driver.ui.document.recent

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.melnotia.core.data.enums.VehicleType
import com.melnotia.core.data.model.entity.driver.RecentCMRDetailsEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.DetailsInfoTitle
import com.melnotia.core.ui.components.v2.document.DocumentSourceDestination
import com.melnotia.core.ui.components.v2.document.DriverDetailsItem
import com.melnotia.core.ui.components.v2.document.TrackingCode
import com.melnotia.core.utils.extentionFunctions.currencyFormatter
import com.melnotia.core.utils.extentionFunctions.nullCheck

/**
 * Entry point used by navigation, where the caller supplies the record and the navigation
 * callbacks. The view model defaults to hiltViewModel(), so callers inside a Hilt-enabled graph
 * can leave it out. Here cmrDetails is non-null, although the private layout also accepts null.
 * All top-bar clicks come back through the single lambda below, so a new action only needs a new
 * branch in the when.
 */
@Composable
fun DriverRecentCMRDetailsScreen(
    model: ApplicationTopBarViewModel = hiltViewModel(),
    navigateToLogOutDialogScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    cmrDetails: RecentCMRDetailsEntity,
) {
    // Each handled `TopAppBarActions` case maps to exactly one outcome; the others (help link,
    // refresh) do nothing here.
    RecentCMRDetails(
        function = { action ->
            when (action) {
                is TopAppBarActions.ChangeThemeClicked -> {
                    // The action carries the system dark-mode flag, and it is forwarded unchanged
                    // to the view model. This screen reads no theme state of its own.
                    model.changeTheme(systemInDarkTheme = action.isSystemInDarkTheme)
                }

                // Support and up-navigation call the caller's lambdas directly, with no extra work
                // in between.
                TopAppBarActions.NavigateToSupportClicked -> navigateToSupportScreen()
                TopAppBarActions.NavigateUpClicked -> navigateUp()
                // Logout here only navigates to a dialog screen, and this branch clears or resets
                // nothing itself.
                TopAppBarActions.LogOutClicked -> {
                    navigateToLogOutDialogScreen()
                }
                else -> {}
            }
        },
        entity = cmrDetails
    )
}

/**
 * Draws the whole page from one optional entity. Because the entity defaults to null, the preview
 * can call this without data. Every field read uses ?., so a null entity sends null into each
 * nullCheck() call or fallback below instead of throwing.
 */
@Composable
private fun RecentCMRDetails(
    function: (TopAppBarActions) -> Unit,
    entity: RecentCMRDetailsEntity? = null
) {
    // A single shape value is shared by all three cards so their corner radius stays identical.
    // Changing it here changes every card.
    val rectCorner = RoundedCornerShape(24.dp)
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The back icon is enabled, and the whole top-bar action callback is handed through. Back
        // presses and menu actions therefore reach the when in DriverRecentCMRDetailsScreen.
        ApplicationTopBar(
            appBarTitle = stringResource(com.melnotia.driversinquiryapp.core.R.string.cmr_details_title),
            backIconIsEnable = true,
            appBarButtonAction = function
        )
        // The scroll state starts at offset 0. Because it is kept with remember rather than
        // rememberScrollState, the position survives recomposition but is not saved through
        // activity recreation.
        Column(modifier = Modifier
            .fillMaxSize()
            .verticalScroll(remember { ScrollState(0) })) {
            // First card holds the document identity: section title, tracking code, and issue
            // date.
            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = rectCorner,
                colors = CardDefaults.cardColors(
                    containerColor = LocalAppColorScheme.current.surfaceCard
                ),
            ) {
                Column(modifier = Modifier.padding(16.dp)) {
                    DetailsInfoTitle(
                        title = stringResource(com.melnotia.driversinquiryapp.core.R.string.cmr_info_title),
                        color = LocalAppColorScheme.current.accent01Primary
                    )
                    // The CMR id goes through nullCheck() before display, so TrackingCode receives
                    // the checked value rather than a raw nullable.
                    TrackingCode(
                        color = LocalAppColorScheme.current.surfaceBase,
                        trackingCode = entity?.cmrId.nullCheck()
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // SpaceBetween pushes the label to one edge and the value to the other. The
                    // 8dp padding insets both from the card edge.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = 8.dp,
                                vertical = 8.dp
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The label and its value share the 14/10 sp font bounds. Line heights
                        // differ (21 sp for the label, 14 sp for the value), so a wrapped label
                        // takes more vertical room than a wrapped value.
                        labelW500MelnoTia(
                            text = stringResource(com.melnotia.driversinquiryapp.core.R.string.cmr_info_issue_date),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 21.sp,
                            colorText = LocalAppColorScheme.current.grayText
                        )
                        // Unlike the other fields, the date does not use nullCheck(). A null
                        // signDate shows "--" directly. Otherwise the text is the full date and
                        // the day title joined by one space, so "A" and "B" give "A B".
                        labelW600MelnoTia(
                            modifier = Modifier,
                            text = entity?.signDate?.let {
                                "${it.jalaliFullDate} ${it.jalaliDayTitle}"
                            } ?: "--",
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 14.sp,
                            colorText = LocalAppColorScheme.current.textPrimary
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            // Second card shows the route: origin, destination and the exit border.
            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = rectCorner,
                colors = CardDefaults.cardColors(
                    containerColor = LocalAppColorScheme.current.surfaceCard
                ),
            ) {
                Column(modifier = Modifier.padding(16.dp)) {
                    DetailsInfoTitle(
                        title = stringResource(com.melnotia.driversinquiryapp.core.R.string.cmr_route_title),
                        color = LocalAppColorScheme.current.accent02Primary
                    )
                    // City names go through nullCheck(), but the country details are passed as raw
                    // nullable values. vehicleType is fixed to Freighter whatever the entity
                    // holds.
                    DocumentSourceDestination(
                        sourceName = entity?.originCity.nullCheck(),
                        sourceDetail = entity?.originCountry,
                        destinationName = entity?.destCity.nullCheck(),
                        destinationDetail = entity?.destCountry,
                        vehicleType = VehicleType.Freighter
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = 8.dp,
                                vertical = 8.dp
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // This label's string comes from the driver module's resources, while the
                        // card titles come from core resources. Renaming or moving a string means
                        // checking which R it lives in.
                        labelW500MelnoTia(
                            text = stringResource(com.melnotia.driversinquiryapp.driver.R.string.recent_cmr_route_border),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 21.sp,
                            colorText = LocalAppColorScheme.current.grayText
                        )
                        // basicMarquee lets a long border name scroll horizontally instead of
                        // being cut off in the space left beside the label.
                        labelW500MelnoTia(
                            text = entity?.outputBorderName.nullCheck(),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 14.sp,
                            colorText = LocalAppColorScheme.current.textPrimary, modifier = Modifier
                                .basicMarquee()
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(12.dp))
            // Third card groups cargo weight, company, packing, plates and both drivers, in the
            // order drawn below.
            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = rectCorner,
                colors = CardDefaults.cardColors(
                    containerColor = LocalAppColorScheme.current.surfaceCard
                ),
            ) {
                Column(
                    modifier = Modifier.padding(16.dp)
                ) {
                    DetailsInfoTitle(
                        title = stringResource(com.melnotia.driversinquiryapp.core.R.string.cmr_cargo_title),
                        color = LocalAppColorScheme.current.primary
                    )
                    // The two children use weight(1f), so they split equally whatever width
                    // remains after the fixed 19dp spacer between them.
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Modifier order matters here. clip comes before background so the tinted
                        // box gets rounded corners, and padding comes after background so the
                        // spacing sits inside the tinted area.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .clip(RoundedCornerShape(16.dp))
                                .background(LocalAppColorScheme.current.accent05Background)
                                .padding(
                                    horizontal = 20.dp,
                                    vertical = 16.dp,
                                ),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            labelW500MelnoTia(
                                text = stringResource(com.melnotia.driversinquiryapp.core.R.string.cmr_cargo_weight),
                                maxFontSize = 12.sp,
                                minFontSize = 10.sp,
                                lineHeight = 15.sp,
                                colorText = LocalAppColorScheme.current.grayText
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            // The weight string is totalWeight after nullCheck() and
                            // currencyFormatter(), with the unit string appended and no separator.
                            // A formatted "X" and a unit "Y" render as "XY", so any space must
                            // come from one of those two values.
                            labelW600MelnoTia(
                                text = "${entity?.totalWeight.nullCheck().currencyFormatter()}${
                                    stringResource(
                                        com.melnotia.driversinquiryapp.core.R.string.unit_weight
                                    )
                                }",
                                maxFontSize = 14.sp,
                                minFontSize = 10.sp,
                                lineHeight = 20.sp,
                                colorText = LocalAppColorScheme.current.textPrimary,
                                modifier = Modifier.basicMarquee()
                            )
                        }
                        // Fixed 19dp gap between the weight and company boxes, subtracted before
                        // the weights split the row.
                        Spacer(modifier = Modifier.width(19.dp))

                        // Mirrors the weight box's clip, background and padding so both halves
                        // look the same.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .clip(RoundedCornerShape(16.dp))
                                .background(LocalAppColorScheme.current.accent05Background)
                                .padding(
                                    horizontal = 20.dp,
                                    vertical = 16.dp,
                                ),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            labelW500MelnoTia(
                                text = stringResource(com.melnotia.driversinquiryapp.core.R.string.cmr_cargo_company_name),
                                maxFontSize = 12.sp,
                                minFontSize = 10.sp,
                                lineHeight = 15.sp,
                                colorText = LocalAppColorScheme.current.grayText
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            // This is the only value here limited to two lines, and it is also
                            // marquee-scrolled when wider than its half of the row.
                            labelW600MelnoTia(
                                text = entity?.companyName.nullCheck(),
                                maxFontSize = 14.sp,
                                minFontSize = 10.sp,
                                lineHeight = 20.sp,
                                maxLines = 2,
                                colorText = LocalAppColorScheme.current.textPrimary,
                                modifier = Modifier.basicMarquee()
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(12.dp))

                    // The packing, plate and transit rows share one pattern: a full-width tinted
                    // row with the label at the start and the value at the end, centred
                    // vertically.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(LocalAppColorScheme.current.accent05Background)
                            .padding(
                                horizontal = 20.dp,
                                vertical = 16.dp,
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The label also gets basicMarquee, so a long translated caption scrolls
                        // instead of squeezing the value beside it.
                        labelW500MelnoTia(
                            text = stringResource(com.melnotia.driversinquiryapp.driver.R.string.recent_cmr_cargo_name),
                            maxFontSize = 12.sp,
                            minFontSize = 10.sp,
                            lineHeight = 16.sp,
                            colorText = LocalAppColorScheme.current.grayText, modifier = Modifier
                                .basicMarquee()
                        )
                        // The value sits in its own Row with Center arrangement, which positions
                        // it inside whatever width the outer SpaceBetween row gives it.
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Values in these rows use larger bounds (18/14 sp, 28 sp line height)
                            // than the labels (12/10 sp, 16 sp), which is why the rows centre
                            // their children vertically.
                            labelW600MelnoTia(
                                text = entity?.packingName.nullCheck(),
                                maxFontSize = 18.sp,
                                minFontSize = 14.sp,
                                lineHeight = 28.sp,
                                colorText = LocalAppColorScheme.current.textPrimary, modifier = Modifier
                                    .basicMarquee()
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(12.dp))

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(LocalAppColorScheme.current.accent05Background)
                            .padding(
                                horizontal = 20.dp,
                                vertical = 16.dp,
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Plate row, built like the packing row, with its label from the driver
                        // module's resources.
                        labelW500MelnoTia(
                            text = stringResource(com.melnotia.driversinquiryapp.driver.R.string.recent_cmr_info_plaque),
                            maxFontSize = 12.sp,
                            minFontSize = 10.sp,
                            lineHeight = 16.sp,
                            colorText = LocalAppColorScheme.current.grayText, modifier = Modifier
                                .basicMarquee()
                        )
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // plaqueNO is shown as provided after nullCheck(), with no formatting
                            // applied here.
                            labelW600MelnoTia(
                                text = entity?.plaqueNO.nullCheck(),
                                maxFontSize = 18.sp,
                                minFontSize = 14.sp,
                                lineHeight = 28.sp,
                                colorText = LocalAppColorScheme.current.textPrimary, modifier = Modifier
                                    .basicMarquee()
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    // Transit plate row, built like the plate row above it.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(LocalAppColorScheme.current.accent05Background)
                            .padding(
                                horizontal = 20.dp,
                                vertical = 16.dp,
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        labelW500MelnoTia(
                            text = stringResource(com.melnotia.driversinquiryapp.driver.R.string.recent_cmr_info_transit_plaque),
                            maxFontSize = 12.sp,
                            minFontSize = 10.sp,
                            lineHeight = 16.sp,
                            colorText = LocalAppColorScheme.current.grayText, modifier = Modifier
                                .basicMarquee()
                        )
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // transitNo follows the same nullCheck() and marquee handling as the
                            // other single values.
                            labelW600MelnoTia(
                                text = entity?.transitNo.nullCheck(),
                                maxFontSize = 18.sp,
                                minFontSize = 14.sp,
                                lineHeight = 28.sp,
                                colorText = LocalAppColorScheme.current.textPrimary, modifier = Modifier
                                    .basicMarquee()
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(12.dp))

                    // isNotEmptyDetails depends only on the national code being non-null. A driver
                    // with a passport number but no national code gets false here, while the
                    // passport is still passed along. The name joins first name and family with
                    // one space, each through nullCheck(), and cardId is always the literal "--".
                    DriverDetailsItem(
                        isNotEmptyDetails = entity?.firstDriverNationalCode != null,
                        type = stringResource(com.melnotia.driversinquiryapp.core.R.string.driver_details_one_title),
                        name = "${entity?.firstDriverName.nullCheck()} ${entity?.firstDriverFamily.nullCheck()}",
                        cardId = "--",
                        nationalNumber = entity?.firstDriverNationalCode,
                        passportNumber = entity?.firstDriverPassport
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // Second driver follows the same rules as the first. Its flag is likewise tied
                    // only to secondDriverNationalCode, not to the name or passport.
                    DriverDetailsItem(
                        isNotEmptyDetails = entity?.secondDriverNationalCode != null,
                        type = stringResource(com.melnotia.driversinquiryapp.core.R.string.driver_details_two_title),
                        name = "${entity?.secondDriverName.nullCheck()} ${
                            entity?.secondDriverFamily.nullCheck()
                        }",
                        cardId = "--",
                        nationalNumber = entity?.secondDriverNationalCode,
                        passportNumber = entity?.secondDriverPassport
                    )
                }
            }
            // Trailing 12dp spacer so the last card does not touch the bottom edge when scrolled
            // to the end.
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}

/**
 * Renders the layout with no entity, so every field read yields null before nullCheck() and the
 * issue date shows "--". The theme wrapper is there because the layout reads
 * LocalAppColorScheme.current throughout.
 */
@Composable
fun RecentCMRDetailsPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        // The empty `function` discards top-bar actions in this view.
        RecentCMRDetails(function = {})
    }
}
