/*
 * Shows one owner CMR record as a scrollable details screen with a top bar and three cards.
 * OwnerCmrDetailsScreen receives the record and the navigation callbacks from its caller. It turns
 * top-bar actions into either a theme change on ApplicationTopBarViewModel or one of those
 * callbacks, then hands that handler and the record to CMRDetailsScreenV2. CMRDetailsScreenV2
 * keeps no state except the scroll position, and it reads every record value from the passed
 * entity on each composition. From top to bottom, the cards show the tracking code and sign date,
 * then the origin and destination, then the weight, company and cost.
 */
package com.melnotia.owner.ui.document.details

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.melnotia.core.data.enums.VehicleType
import com.melnotia.core.data.model.entity.owner.OwnerCMRListItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.DetailsInfoTitle
import com.melnotia.core.ui.components.v2.document.CargoInfoCompanyName
import com.melnotia.core.ui.components.v2.document.DocumentSourceDestination
import com.melnotia.core.ui.components.v2.document.TrackingCode
import com.melnotia.core.utils.extentionFunctions.currencyFormatter
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driversinquiryapp.core.R

/**
 * Connects the stateless details layout to navigation and theme handling; the caller supplies the
 * record, and Hilt supplies the view model unless one is passed in.
 */
@Composable
fun OwnerCmrDetailsScreen(
    model: ApplicationTopBarViewModel = hiltViewModel(),
    navigateToLogOutDialogScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    cmrDetails: OwnerCMRListItemEntity,
) {
    // The handler is remembered with the view model and all three callbacks as keys. The same
    // lambda instance therefore survives recompositions and is rebuilt only when one of those
    // inputs changes, so the top bar never calls a stale callback.
    val onAction: (TopAppBarActions) -> Unit = remember(
        model, navigateToSupportScreen, navigateUp, navigateToLogOutDialogScreen,
    ) {
        { action ->
            when (action) {
                is TopAppBarActions.ChangeThemeClicked -> {
                    // The action carries the current system dark-theme flag, and it is passed on
                    // unchanged so the view model can decide the new theme.
                    model.changeTheme(action.isSystemInDarkTheme)
                }

                // Each navigation action maps to exactly one caller callback. Any other
                // TopAppBarActions value reaches the else branch and is ignored.
                TopAppBarActions.NavigateUpClicked -> navigateUp()
                TopAppBarActions.NavigateToSupportClicked -> navigateToSupportScreen()
                TopAppBarActions.LogOutClicked -> navigateToLogOutDialogScreen()
                else -> {}
            }
        }
    }

    // Only the handler and the record cross into the layout, so the layout can be composed without
    // a view model.
    CMRDetailsScreenV2(
        onAction = onAction,
        cmrDetails = cmrDetails
    )
}

/**
 * Draws the whole details page from a single entity. The empty default for onAction lets it be
 * composed with no action handling at all.
 */
@Composable
fun CMRDetailsScreenV2(
    onAction: (TopAppBarActions) -> Unit = {},
    cmrDetails: OwnerCMRListItemEntity
) {
    // One shape instance is shared by all three cards so their corners match.
    val shape = RoundedCornerShape(24.dp)

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,

        ) {
        // Taps on the top-bar buttons are reported through onAction, which is where the back and
        // support navigation described above comes from.
        ApplicationTopBar(
            appBarTitle = stringResource(R.string.cmr_details_title),
            backIconIsEnable = true,
            appBarButtonAction = onAction
        )
        // The scroll state starts at offset 0. Because it is held with remember rather than
        // rememberSaveable, the position survives recomposition but not recreation of the
        // activity.
        val scrollState = remember { ScrollState(0) }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.Start,

            ) {
            // First card: the tracking code and the sign date.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = shape,
                colors = CardDefaults.cardColors(containerColor = localAppColorScheme.current.surfaceCard),
            ) {
                Column(
                    modifier = Modifier
                        .padding(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Inside this block, the names trackingCode and signDate resolve to properties
                    // of cmrDetails.
                    with(cmrDetails) {
                        DetailsInfoTitle(
                            title = stringResource(R.string.cmr_info_title),
                            color = localAppColorScheme.current.accent01Primary
                        )
                        TrackingCode(
                            color = localAppColorScheme.current.surfaceBase,
                            trackingCode = nullCheck(trackingCode)
                        )
                        Spacer(Modifier.height(16.dp))
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 8.dp, vertical = 8.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            labelW600MelnoTia(
                                text = stringResource(R.string.cmr_info_issue_date),
                                colorText = localAppColorScheme.current.textSecondary,
                                maxFontSize = 14.sp,
                                minFontSize = 10.sp,
                                lineHeight = 21.sp,
                            )
                            // The marquee scrolls the date sideways when it is wider than the
                            // space left by the label. The safe call gives null when signDate is
                            // absent, and that null is then passed to nullCheck.
                            labelW700MelnoTia(
                                modifier = Modifier.basicMarquee(),
                                text = nullCheck(signDate?.jalaliFullDate),
                                colorText = localAppColorScheme.current.textPrimary,
                                maxFontSize = 14.sp,
                                minFontSize = 10.sp,
                                lineHeight = 14.sp,
                            )
                        }
                    }
                }
            }

            Spacer(Modifier.height(12.dp))

            // Second card: the route, from origin to destination.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = shape,
                colors = CardDefaults.cardColors(containerColor = localAppColorScheme.current.surfaceCard),
            ) {
                Column(
                    modifier = Modifier
                        .padding(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    with(cmrDetails) {
                        DetailsInfoTitle(
                            title = stringResource(R.string.cmr_route_title),
                            color = localAppColorScheme.current.primary
                        )

                        // The vehicle type is fixed to Freighter no matter what the record holds.
                        // The country fields are passed as they are, without going through
                        // nullCheck.
                        DocumentSourceDestination(
                            sourceName = nullCheck(originCity),
                            sourceDetail = originCountry,
                            vehicleType = VehicleType.Freighter,
                            destinationName = nullCheck(destinationCity),
                            destinationDetail = destinationCountry,
                        )
                    }
                }
            }

            Spacer(Modifier.height(12.dp))

            // Third card: weight, company, and a highlighted cost row.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = shape,
                colors = CardDefaults.cardColors(containerColor = localAppColorScheme.current.surfaceCard),
            ) {
                Column(
                    modifier = Modifier
                        .padding(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    with(cmrDetails) {
                        DetailsInfoTitle(
                            title = stringResource(R.string.cmr_cargo_title),
                            color = localAppColorScheme.current.primary
                        )

                        // With IntrinsicSize.Min, the row's height is set to the largest minimum
                        // intrinsic height among its children. This gives the two info cells a
                        // definite height to share.
                        Row(
                            Modifier
                                .height(IntrinsicSize.Min),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {

                            // Both cells have weight 1f, so they split whatever width is left
                            // after the 19dp spacer equally. The weight is turned into text and
                            // formatted, and the unit string is appended directly with no space in
                            // between.
                            CargoInfoCompanyName(
                                modifier = Modifier.weight(1f),
                                label = stringResource(R.string.cmr_cargo_weight),
                                value = currencyFormatter(nullCheck(totalWeight.toString())) + stringResource(
                                    R.string.unit_weight
                                ),
                            )

                            Spacer(Modifier.width(19.dp))

                            // For example, if nullCheck returns a company name X and an id 12
                            // unchanged, the cell shows "X (12)": the name, a space, then the id
                            // in parentheses.
                            CargoInfoCompanyName(
                                modifier = Modifier.weight(1f),
                                label = stringResource(R.string.cmr_cargo_company_name),
                                value = "${nullCheck(companyName)} ${"(" + nullCheck(companyId) + ")"}",
                            )

                        }

                        Spacer(Modifier.height(12.dp))

                        // The order of modifiers matters here. The clip comes before the
                        // background so the fill gets rounded corners, and the padding comes after
                        // the background so the 20dp and 16dp insets fall inside the coloured
                        // area.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(16.dp))
                                .background(localAppColorScheme.current.surfaceBase)
                                .padding(horizontal = 20.dp, vertical = 16.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            labelW600MelnoTia(
                                modifier = Modifier.basicMarquee(),
                                text = stringResource(R.string.bof_cargo_fare),
                                colorText = localAppColorScheme.current.textSecondary,
                                maxFontSize = 12.sp,
                                minFontSize = 10.sp,
                                lineHeight = 16.sp,
                            )
                            // The amount and its currency unit are grouped in a nested row, so
                            // they stay together at the end of the outer row.
                            Row(
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The raw cost is formatted directly; unlike the weight, it is not
                                // converted to a string or passed through nullCheck first.
                                labelW700MelnoTia(
                                    modifier = Modifier.basicMarquee(),
                                    colorText = localAppColorScheme.current.primary,
                                    text = currencyFormatter(cost),
                                    maxFontSize = 18.sp,
                                    minFontSize = 14.sp,
                                    lineHeight = 28.sp,
                                )
                                Spacer(Modifier.width(4.dp))
                                labelW600MelnoTia(
                                    modifier = Modifier.basicMarquee(),
                                    colorText = localAppColorScheme.current.textSecondary,
                                    text = stringResource(R.string.unit_rial),
                                    maxFontSize = 12.sp,
                                    minFontSize = 10.sp,
                                    lineHeight = 16.sp,
                                )

                            }
                        }
                    }
                }
            }

            // A trailing gap keeps the last card from touching the bottom edge once the page is
            // scrolled to its end.
            Spacer(Modifier.height(12.dp))


        }
    }
}

@Preview(showBackground = true)
@Composable
fun CMRDetailsScreenV2Preview(
    modifier: Modifier = Modifier,
) {
    DriversInquiryAppTheme {
    }

}
