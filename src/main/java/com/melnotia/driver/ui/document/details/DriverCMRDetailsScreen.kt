/*
 * Shows the details of one CMR document on a screen with a fixed top bar and scrolling content.
 * The public DriverCMRDetailsScreen turns top-bar actions into navigation callbacks or a theme
 * change on the Hilt-provided view model, then hands off to the private CMRDetailsScreen. That
 * screen draws a vehicle plaque and three rounded cards: document info, route, and cargo with
 * driver. Data flows one way from the DriverCMRListItemEntity passed in, and most text fields pass
 * through nullCheck before display. The preview calls the private screen directly with a sample
 * entity inside the app theme.
 */
package com.melnotia.driver.ui.document.details

import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.melnotia.core.data.enums.VehicleType
import com.melnotia.core.data.model.entity.driver.DriverCMRListItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.ui.components.PlaqueComponent
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.DetailsInfoTitle
import com.melnotia.core.ui.components.v2.document.CargoInfoCompanyName
import com.melnotia.core.ui.components.v2.document.DocumentSourceDestination
import com.melnotia.core.ui.components.v2.document.DriverDetailsItem
import com.melnotia.core.ui.components.v2.document.TrackingCode
import com.melnotia.core.utils.extentionFunctions.currencyFormatter
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driversinquiryapp.core.R

/**
 * Navigation entry point. The model parameter defaults to hiltViewModel(), so a caller needs to
 * pass only the three callbacks and the entity. The view model is used only for theme changes;
 * everything else shown comes from cmrDetails, and nothing is loaded here.
 */
@Composable
fun DriverCMRDetailsScreen(
    model: ApplicationTopBarViewModel = hiltViewModel(),
    navigateToLogOutDialogScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    cmrDetails: DriverCMRListItemEntity
) {

    // Every top-bar action comes back through this single lambda. Actions not matched below fall
    // into the else branch and are ignored, so a new TopAppBarActions case does nothing on this
    // screen until a branch is added for it.
    CMRDetailsScreen(
        onAction = {
            when (it) {
                // Support, navigate-up and log-out are matched by equality and call their
                // callbacks directly. ChangeThemeClicked carries isSystemInDarkTheme, so it needs
                // an is-check, and that flag is forwarded to model.changeTheme.
                TopAppBarActions.NavigateToSupportClicked -> navigateToSupportScreen()
                TopAppBarActions.NavigateUpClicked -> navigateUp()
                TopAppBarActions.LogOutClicked -> navigateToLogOutDialogScreen()

                is TopAppBarActions.ChangeThemeClicked -> model.changeTheme(it.isSystemInDarkTheme)
                else -> Unit
            }
        },
        cmrDetails = cmrDetails
    )
}

/**
 * Stateless: it takes only the action callback and the entity. This lets the preview render it
 * without a view model or navigation.
 */
@Composable
private fun CMRDetailsScreen(
    onAction: (TopAppBarActions) -> Unit,
    cmrDetails: DriverCMRListItemEntity,
) {
    // One shape with a 24dp corner radius is shared by all three cards, so changing it here
    // restyles every card at once.
    val cmrCardBorder = RoundedCornerShape(size = 24.dp)

    // The top bar sits in this outer column, outside the scrolling column below. It stays in place
    // while the content scrolls.
    Column(
        Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        //Top App Bar -
        ApplicationTopBar(
            appBarTitle = stringResource(id = R.string.cmr_details_title),
            changeThemeIconIsNeed = true,
            appBarButtonAction = onAction
        )
        //Screen Content -
        val scrollState = remember { ScrollState(0) }

        // Scrolls with the ScrollState remembered just above, starting at offset 0. Because
        // remember rather than rememberSaveable holds it, the offset survives recomposition but
        // resets when the screen is recreated.
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(state = scrollState, enabled = true),
            horizontalAlignment = Alignment.Start
        ) {
            // Vehicle Plaque -
            PlaqueComponent(
                backgroundColor = colorResource(R.color.plaque_yellow),
                iranNumber = cmrDetails?.plaqueSerial.nullCheck(),
                partOneNumber = cmrDetails?.plaque1.nullCheck(),
                alphabetLabel = cmrDetails?.plaque2.nullCheck(),
                partTwoNumber = cmrDetails?.plaque3.nullCheck()
            )
            // Spacer -
            Spacer(modifier = Modifier.height(12.dp))
            // Cmr Primary Info -
            Card(
                Modifier.fillMaxWidth(),
                cmrCardBorder,
                CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard),
            ) {
                // Card Main Column -
                Column(
                    Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The info card title uses accent01Primary, while the route and cargo card
                    // titles use primary.
                    DetailsInfoTitle(
                        title = stringResource(R.string.cmr_info_title),
                        color = LocalAppColorScheme.current.accent01Primary
                    )

                    // The tracking code sits on the surfaceBase color so it stands out from the
                    // surfaceCard background of the card.
                    TrackingCode(
                        color = LocalAppColorScheme.current.surfaceBase,
                        trackingCode = cmrDetails.trackingCode.nullCheck()
                    )
                    // Spacer -
                    Spacer(modifier = Modifier.height(16.dp))
                    // Issue Date Info -
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Title -
                        labelW500MelnoTia(
                            text = stringResource(R.string.cmr_info_issue_date),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 21.sp,
                            colorText = LocalAppColorScheme.current.grayText
                        )
                        // Issue Date -
                        labelW600MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = cmrDetails.signDate?.jalaliFullDate.nullCheck(),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 14.sp,
                            colorText = LocalAppColorScheme.current.textPrimary
                        )
                    }
                    // Spacer -
                    Spacer(modifier = Modifier.height(12.dp))
                    // Company Info -
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Title -
                        labelW500MelnoTia(
                            text = stringResource(R.string.cmr_info_company),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 21.sp,
                            colorText = LocalAppColorScheme.current.grayText
                        )
                        // Company Name -
                        labelW600MelnoTia(
                            modifier = Modifier,
                            text = cmrDetails.companyName.nullCheck(),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 14.sp,
                            colorText = LocalAppColorScheme.current.textPrimary
                        )
                    }


                }
                // Card End -
            }
            // Spacer -
            Spacer(modifier = Modifier.height(12.dp))
            // Shipping Path Info -
            Card(
                Modifier.fillMaxWidth(),
                cmrCardBorder,
                CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard),
            ) {
                // Card Main Column -
                Column(
                    Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Only the city names go through nullCheck; the two country values reach
                    // DocumentSourceDestination exactly as stored. vehicleType is fixed to
                    // Freighter for every CMR, whatever the entity holds.
                    DetailsInfoTitle(
                        title = stringResource(R.string.cmr_route_title),
                        color = LocalAppColorScheme.current.primary
                    )
                    // Route -
                    DocumentSourceDestination(
                        sourceName = cmrDetails.originCity.nullCheck(),
                        sourceDetail = cmrDetails.originCountry,
                        destinationName = cmrDetails.destinationCity.nullCheck(),
                        destinationDetail = cmrDetails.destinationCountry,
                        vehicleType = VehicleType.Freighter
                    )


                }
            }
            // Spacer -
            Spacer(modifier = Modifier.height(12.dp))
            // Driver And Cargo Info -
            Card(
                Modifier.fillMaxWidth(),
                cmrCardBorder,
                CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard),
            ) {
                // Card Main Column -
                Column(
                    Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The row below uses IntrinsicSize.Min height, so it is measured before its
                    // children are laid out. Its two weighted cells then share one height, taken
                    // from the taller of their minimum intrinsic heights.
                    DetailsInfoTitle(
                        title = stringResource(R.string.cmr_cargo_title),
                        color = LocalAppColorScheme.current.primary
                    )
                    // Cargo Status -
                    Row(
                        Modifier.height(IntrinsicSize.Min),
                        Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The weight is turned into text first, then nullChecked, and reassigned
                        // on the next line once formatted. With the preview's totalWeight of 22,
                        // this starts as "22".
                        var cargoWeight =
                            cmrDetails.totalWeight.toString().nullCheck()
                        // After formatting, the unit_weight string is appended with no separator
                        // added in code. Any spacing between number and unit has to come from that
                        // string resource.
                        cargoWeight = cargoWeight.currencyFormatter()
                        // Both cells use weight(1f), so they split the row width equally after the
                        // fixed 19dp spacer between them.
                        CargoInfoCompanyName(
                            modifier = Modifier.weight(1f),
                            label = stringResource(R.string.cmr_cargo_weight),
                            value = cargoWeight + stringResource(id = R.string.unit_weight)
                        )
                        // Spacer -
                        Spacer(modifier = Modifier.width(19.dp))
                        // Builds "name (id)" with each part nullChecked separately. The preview
                        // sets companyName to "Sample Company" but gives no companyId, so the
                        // parentheses hold whatever nullCheck returns for it.
                        val cargoCompany =
                            "${cmrDetails.companyName.nullCheck()} (${cmrDetails.companyId.nullCheck()})"
                        CargoInfoCompanyName(
                            modifier = Modifier.weight(1f),
                            label = stringResource(R.string.cmr_cargo_company_name),
                            value = cargoCompany
                        )
                    }

                    // Spacer -
                    Spacer(modifier = Modifier.height(16.dp))
                    // First name and family name are joined by one space. The preview values give
                    // "Sample Driver".
                    val driverName =
                        "${cmrDetails.firstDriverName.nullCheck()} ${cmrDetails.firstDriverFamily.nullCheck()}"

                    // isNotEmptyDetails depends only on the national code being non-null, so a
                    // driver with only a passport number still gets false. cardId is the literal
                    // "--" for every entity, and only the first driver's fields are read.
                    DriverDetailsItem(
                        isNotEmptyDetails = cmrDetails.firstDriverNationalCode != null,
                        type = stringResource(R.string.driver_details_one_title),
                        name = driverName,
                        cardId = "--",
                        nationalNumber = cmrDetails.firstDriverNationalCode.nullCheck(),
                        passportNumber = cmrDetails.firstDriverPassport.nullCheck()
                    )

                }
                // Card End -
            }
            // Spacer -
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}


/**
 * Design-time preview only.
 */
@Preview
@Composable
fun CMRDetailsScreenPreview(modifier: Modifier = Modifier) {
    // Wrapped in the app theme because the screen's card and text colors are read from
    // LocalAppColorScheme.
    DriversInquiryAppTheme {
        // Calls the private screen directly with a no-op onAction, so no view model or navigation
        // is needed. signDate is null here, which shows how the issue-date row looks when the date
        // is missing.
        CMRDetailsScreen(
            onAction = {},
            cmrDetails = DriverCMRListItemEntity(
                trackingCode = "8974-6854",
                originCity = "Tabriz",
                destinationCity = "Tehran",
                destinationCountry = "ir",
                originCountry = "ir",
                totalWeight = 22,
                firstDriverName = "Sample",
                companyName = "Sample Company",
                signDate = null,
                firstDriverNationalCode = "0000000000",
                firstDriverFamily = "Driver",
                firstDriverPassport = "000000000",
            )
        )
    }
}
