/*
 * Renders the read-only details page for one owner CMR entry: a top bar and, under it, a scrolling
 * stack of three cards for the document info, the route and the cargo.
 * CompanyOwnerCmrDetailsScreen is the stateful entry point. It takes the top-bar view model and
 * the navigation callbacks, folds them into a single action handler, and passes that handler and
 * the entity to CMRDetailsScreenV2. CMRDetailsScreenV2 is stateless apart from its scroll position
 * and reads every value straight from the given OwnerCMRListItemEntity. Text colours and card
 * colours all come from LocalAppColorScheme, so the screen must be composed inside the app theme,
 * as the preview shows.
 */
package com.melnotia.company.ui.document.details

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
import androidx.compose.foundation.ScrollState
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
import com.melnotia.core.data.model.entity.owner.OwnerCMRListItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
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
 * Screen-level wrapper: the view model comes from Hilt by default, scoped to the current
 * ViewModelStoreOwner, and navigation is delegated to the caller's callbacks, so this function
 * holds no navigation logic of its own.
 */
@Composable
fun CompanyOwnerCmrDetailsScreen(
    model: ApplicationTopBarViewModel = hiltViewModel(),
    navigateToLogOutDialogScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateToSupportScreen : () -> Unit,
    cmrDetails: OwnerCMRListItemEntity
) {
    // Keyed on the view model and the three callbacks, so the same lambda instance is kept across
    // recompositions and is rebuilt only when one of those inputs changes; this keeps the top
    // bar's action parameter stable.
    val onAction = remember(model, navigateToLogOutDialogScreen, navigateUp,navigateToSupportScreen) {
        { it: TopAppBarActions ->
            when (it) {
                is TopAppBarActions.ChangeThemeClicked -> {
                    // Theme switching is the only action handled by the view model, and it
                    // forwards whether the system is currently in dark theme.
                    model.changeTheme(it.isSystemInDarkTheme)
                }
                // Support, back and logout map one-to-one onto the caller's navigation callbacks,
                // and any other TopAppBarActions value falls into the empty else branch and is
                // ignored.
                TopAppBarActions.NavigateToSupportClicked -> {
                    navigateToSupportScreen()
                }
                TopAppBarActions.NavigateUpClicked -> {
                    navigateUp()
                }
                TopAppBarActions.LogOutClicked -> {
                    navigateToLogOutDialogScreen()
                }

                else -> {}
            }
        }
    }

    CMRDetailsScreenV2(
        onAction= onAction,
        cmrDetails = cmrDetails
    )
}
/**
 * Stateless body that can be previewed with just an entity, because onAction defaults to a no-op.
 */
@Composable
fun CMRDetailsScreenV2(
    onAction: (TopAppBarActions) -> Unit = {},
    cmrDetails: OwnerCMRListItemEntity
) {
    // One 24dp corner shape is shared by all three cards so they look the same.
    val shape = RoundedCornerShape(24.dp)
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The top bar sits outside the scrolling column, so it stays fixed while the cards scroll
        // beneath it.
        ApplicationTopBar(
            appBarTitle = stringResource(R.string.cmr_details_title),
            backIconIsEnable = true,
            appBarButtonAction = onAction
        )
        // The scroll starts at the top and is remembered across recompositions; plain remember
        // does not keep it when the activity is recreated.
        val state = remember { ScrollState(0) }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(state),
            horizontalAlignment = Alignment.Start
        ) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = shape,
                colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard)
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    DetailsInfoTitle(
                        title = stringResource(R.string.cmr_info_title),
                        color = LocalAppColorScheme.current.accent01Primary
                    )
                    // The nullable tracking code goes through nullCheck before display because
                    // TrackingCode receives the result as its value.
                    TrackingCode(
                        color = LocalAppColorScheme.current.surfaceBase,
                        trackingCode = cmrDetails.trackingCode.nullCheck()
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // SpaceBetween pins the label to the start edge and the date to the end edge,
                    // and Top keeps the two aligned when their line heights differ (21sp against
                    // 14sp).
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        labelW600MelnoTia(
                            text = stringResource(R.string.cmr_info_issue_date),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 21.sp,
                            colorText = LocalAppColorScheme.current.textSecondary,
                        )
                        // The safe call on signDate means a missing date reaches nullCheck as null
                        // instead of throwing, and the marquee scrolls the date when it is wider
                        // than the space left by the label.
                        labelW700MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = cmrDetails.signDate?.jalaliFullDate.nullCheck(),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 14.sp,
                            colorText = LocalAppColorScheme.current.textPrimary
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = shape,
                colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard)
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    DetailsInfoTitle(
                        title = stringResource(R.string.cmr_route_title),
                        color = LocalAppColorScheme.current.primary,
                    )
                    // The city names go through nullCheck, while the country values are passed as
                    // they are to the Detail parameters.
                    DocumentSourceDestination(
                        sourceName = cmrDetails.originCity.nullCheck(),
                        sourceDetail = cmrDetails.originCountry,
                        destinationName = cmrDetails.destinationCity.nullCheck(),
                        destinationDetail = cmrDetails.destinationCountry
                    )
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = shape,
                colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard)
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    DetailsInfoTitle(
                        title = stringResource(R.string.cmr_cargo_title),
                        color = LocalAppColorScheme.current.primary,
                    )
                    // IntrinsicSize.Min sets the row height to the larger minimum intrinsic height
                    // of its children, so the weight cell and the company cell share one height.
                    Row(
                        modifier = Modifier.height(IntrinsicSize.Min),
                        horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top
                    ) {
                        // Both cells use weight(1f), so they split whatever width is left after
                        // the fixed 19dp spacer. For example, a 339dp row gives each cell (339 −
                        // 19) / 2 = 160dp.
                        CargoInfoCompanyName(
                            modifier = Modifier
                                .weight(1f),
                            label = stringResource(R.string.cmr_cargo_weight),
                            value = "${cmrDetails.totalWeight.toString().nullCheck().currencyFormatter()}${
                                stringResource(
                                    R.string.unit_weight
                                )
                            }"
                        )
                        Spacer(modifier = Modifier.width(19.dp))
                        // The company name is followed by its id in parentheses, and each part
                        // goes through nullCheck separately.
                        CargoInfoCompanyName(
                            modifier = Modifier
                                .weight(1f),
                            label = stringResource(R.string.cmr_cargo_company_name),
                            value = "${cmrDetails.companyName.nullCheck()} (${cmrDetails.companyId.nullCheck()})"
                        )
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    // The modifier order matters here: clip comes before background so the fill
                    // follows the 16dp rounded corners, and padding comes after background so the
                    // padding falls inside the coloured area.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(LocalAppColorScheme.current.surfaceBase)
                            .padding(
                                horizontal = 20.dp,
                                vertical = 16.dp
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        labelW600MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = stringResource(R.string.bof_cargo_fare),
                            maxFontSize = 12.sp,
                            minFontSize = 10.sp,
                            lineHeight = 16.sp,
                            colorText = LocalAppColorScheme.current.textSecondary,
                        )
                        // The amount and its currency unit are grouped in their own inner row so
                        // that SpaceBetween in the outer row treats them as one block at the end
                        // edge.
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The cost is shown larger and in the primary colour (18sp down to
                            // 14sp) than the surrounding labels, and the marquee scrolls long
                            // amounts instead of wrapping them.
                            labelW700MelnoTia(
                                modifier = Modifier.basicMarquee(),
                                text = cmrDetails.cost.currencyFormatter(),
                                maxFontSize = 18.sp,
                                minFontSize = 14.sp,
                                lineHeight = 28.sp,
                                colorText = LocalAppColorScheme.current.primary,
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            labelW600MelnoTia(
                                modifier = Modifier.basicMarquee(),
                                text = stringResource(R.string.unit_rial),
                                maxFontSize = 12.sp,
                                minFontSize = 10.sp,
                                lineHeight = 16.sp,
                                colorText = LocalAppColorScheme.current.textSecondary,
                            )
                        }
                    }
                }
            }
            // The trailing spacer leaves a 12dp gap below the last card at the end of the scroll.
            Spacer(modifier = Modifier.height(12.dp))

        }
    }
}

/**
 * The preview builds an entity with the driver names set to null and every other field left at its
 * constructor default, and it wraps the screen in the app theme so that LocalAppColorScheme is
 * provided.
 */
@Preview
@Composable
fun CMRDetailsScreenV2Preview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        CMRDetailsScreenV2(cmrDetails = OwnerCMRListItemEntity(driverFirstName = null, driverLastName = null))
    }
}
