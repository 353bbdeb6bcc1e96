/*
 * Shows one recent BOF record (RecentBOFDetailsEntity) as a read-only, scrollable detail screen
 * under a fixed top app bar. DriverRecentBofDetailsScreen gets an ApplicationTopBarViewModel from
 * Hilt and routes each TopAppBarActions event either to that view model or to one of the caller's
 * navigation lambdas. It then passes the entity to the private RecentBofDetailsV2, which draws a
 * plate component and then four cards: document info, sender, receiver, and cargo with two driver
 * entries. The layout keeps no state of its own apart from the scroll position, and it reads every
 * shown value from the entity on each recomposition.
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.Wallpapers
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.melnotia.core.data.model.entity.driver.RecentBOFDetailsEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.components.PlaqueComponent
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.DetailsInfoTitle
import com.melnotia.core.ui.components.v2.document.DriverDetailsItem
import com.melnotia.core.utils.extentionFunctions.currencyFormatter
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driversinquiryapp.core.R
import com.melnotia.driversinquiryapp.driver.R as DriverR

/**
 * This is the public entry point. The model default comes from hiltViewModel(), so callers
 * normally pass only the entity and the three navigation lambdas. bofDetails is non-null here but
 * goes into a nullable parameter below, so the layout also copes with a missing entity, as in a
 * preview.
 */
@Composable
fun DriverRecentBofDetailsScreen(
    model: ApplicationTopBarViewModel = hiltViewModel(),
    navigateToLogOutDialogScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    bofDetails: RecentBOFDetailsEntity
) {
    // The lambda passed as onAction is the only link between the top bar and this screen. Each
    // action the bar emits arrives here and is resolved in the when block below.
    RecentBofDetailsV2(
        entity = bofDetails,
        onAction = {
            when (it) {
                is TopAppBarActions.ChangeThemeClicked -> {
                    // The `is` check smart-casts `it` to ChangeThemeClicked, which makes
                    // isSystemInDarkTheme readable. The value goes unchanged to the view model, so
                    // the theme decision is made there, not in this composable.
                    model.changeTheme(it.isSystemInDarkTheme)
                }

                // NavigateToSupportClicked, NavigateUpClicked and LogOutClicked are matched by
                // equality, not with `is`. Any other TopAppBarActions value falls through to the
                // empty else branch and does nothing on this screen.
                TopAppBarActions.NavigateToSupportClicked -> {
                    navigateToSupportScreen()
                }

                TopAppBarActions.NavigateUpClicked -> {
                    navigateUp()
                }

                // Logging out does not happen here. The action only opens the caller's log-out
                // dialog route, and the dialog decides what follows.
                TopAppBarActions.LogOutClicked -> {
                    navigateToLogOutDialogScreen()
                }

                else -> {}
            }
        }
    )
}

/**
 * Both parameters have defaults, so the composable can be called with no arguments. Because entity
 * may be null, every field read below uses a safe call. Most text values then pass through
 * nullCheck, while the issue date and the weight supply their own "--" fallback.
 */
@Composable
private fun RecentBofDetailsV2(
    onAction: (TopAppBarActions) -> Unit = {},
    entity: RecentBOFDetailsEntity? = null
) {
    // One 24dp rounded shape is created per composition and shared by all four cards, so they keep
    // the same corners. Changing it here restyles every card.
    val shape = RoundedCornerShape(24.dp)
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The top bar sits in the outer Column, outside the scrolling Column. It therefore stays
        // pinned while the content below it scrolls. R.string.bof_details_title supplies its
        // title, and the back icon is enabled.
        ApplicationTopBar(
            appBarTitle = stringResource(
                id = R.string.bof_details_title
            ),
            backIconIsEnable = true,
            appBarButtonAction = onAction
        )
        // A plain remember keeps the ScrollState across recompositions only. The position starts
        // at 0 whenever the composition is created fresh, for example after the activity is
        // recreated, because nothing saves it to the saved-instance state.
        val state = remember { ScrollState(0) }
        // verticalScroll lets this Column grow taller than the screen. Every card below scrolls
        // together as one block.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(state),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The plate is filled from four entity fields: serialMashin, pelak1, pelak2 and
            // pelak3. Each goes through nullCheck on its own, so a missing field affects only its
            // own slot on the plate.
            PlaqueComponent(
                backgroundColor = colorResource(id = R.color.plaque_yellow),
                iranNumber = nullCheck(entity?.serialMashin),
                partOneNumber = nullCheck(entity?.pelak1),
                alphabetLabel = nullCheck(entity?.pelak2),
                partTwoNumber = nullCheck(entity?.pelak3)
            )
            // A 12dp vertical gap separates the plate and each card. The same gap follows the last
            // card, so the content does not end flush at the bottom edge when fully scrolled.
            Spacer(
                modifier = Modifier.height(12.dp)
            )
            // This card holds the document info: serial, number and issue date. Like the other
            // three cards, it spans the full width and takes its container color from
            // localAppColorScheme.surfaceCard.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = shape,
                colors = CardDefaults.cardColors(
                    containerColor = localAppColorScheme.current.surfaceCard
                )
            ) {
                Column(
                    modifier = Modifier.padding(
                        all = 16.dp
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each card title uses a different accent color to tell the sections apart.
                    // This card uses accent01Primary, sender uses accent02Primary, receiver uses
                    // accent05Primary and cargo uses primary.
                    DetailsInfoTitle(
                        title = stringResource(
                            id = R.string.bof_info_title
                        ),
                        color = localAppColorScheme.current.accent01Primary
                    )
                    // Each info row puts a gray label at the start and a value at the end, with
                    // SpaceBetween between them. Under the Persian locale used by the previews,
                    // Compose mirrors start and end, so the label appears on the right.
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
                        // Labels use the W500 weight, the grayText color and a 21sp line height.
                        // Values use W600, textPrimary and 14sp. Both receive a 10–14sp font-size
                        // range.
                        labelW500MelnoTia(
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 21.sp,
                            text = stringResource(
                                id = R.string.bof_info_serial
                            ),
                            colorText = localAppColorScheme.current.grayText
                        )
                        // basicMarquee scrolls the text sideways only when it is wider than the
                        // space the row leaves for it. A long serial stays on one line instead of
                        // wrapping or pushing the label away.
                        labelW600MelnoTia(
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 14.sp,
                            text = nullCheck(entity?.serialBarnameh),
                            colorText = localAppColorScheme.current.textPrimary,
                            modifier = Modifier.basicMarquee()
                        )
                    }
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
                        labelW500MelnoTia(
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 21.sp,
                            text = stringResource(
                                id = R.string.bof_info_number
                            ),
                            colorText = localAppColorScheme.current.grayText
                        )
                        // shomarehBarnameh is shown through nullCheck, the same way as the serial
                        // above.
                        labelW600MelnoTia(
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 14.sp,
                            text = nullCheck(entity?.shomarehBarnameh),
                            colorText = localAppColorScheme.current.textPrimary,
                            modifier = Modifier.basicMarquee()
                        )
                    }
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
                        labelW500MelnoTia(
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 21.sp,
                            text = stringResource(
                                id = R.string.bof_info_issue_date
                            ),
                            colorText = localAppColorScheme.current.grayText
                        )
                        // The issue date is built only when tarikhSodoor is non-null. run joins
                        // jalaliFullDate and jalaliDayTitle with one space, so parts "A" and "B"
                        // give "A B". When tarikhSodoor itself is null, the whole expression falls
                        // back to "--".
                        val issueDate = entity?.tarikhSodoor?.run {
                            "$jalaliFullDate $jalaliDayTitle"
                        } ?: "--"
                        labelW600MelnoTia(
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 14.sp,
                            text = issueDate,
                            colorText = localAppColorScheme.current.textPrimary,
                            modifier = Modifier.basicMarquee()
                        )
                    }
                }
            }
            Spacer(
                modifier = Modifier.height(12.dp)
            )
            // The sender card has three rows: name, company, and origin province/city.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = shape,
                colors = CardDefaults.cardColors(
                    containerColor = localAppColorScheme.current.surfaceCard
                )
            ) {
                Column(
                    modifier = Modifier.padding(
                        all = 16.dp
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This title reads from DriverR, the driver module's resources. The
                    // document-info card and the plate use R from core. Both imports are needed
                    // because the strings come from two modules.
                    DetailsInfoTitle(
                        title = stringResource(
                            id = DriverR.string.recent_bof_sender_title
                        ),
                        color = localAppColorScheme.current.accent02Primary
                    )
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
                        labelW500MelnoTia(
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 21.sp,
                            text = stringResource(
                                id = DriverR.string.recent_bof_sender_name
                            ),
                            colorText = localAppColorScheme.current.grayText
                        )
                        // sendName and namSherkat are shown through nullCheck, each in its own
                        // marquee label.
                        labelW600MelnoTia(
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 14.sp,
                            text = nullCheck(entity?.sendName),
                            colorText = localAppColorScheme.current.textPrimary,
                            modifier = Modifier.basicMarquee()
                        )
                    }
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
                        labelW500MelnoTia(
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 21.sp,
                            text = stringResource(
                                id = DriverR.string.recent_bof_sender_company
                            ),
                            colorText = localAppColorScheme.current.grayText
                        )
                        labelW600MelnoTia(
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 14.sp,
                            text = nullCheck(entity?.namSherkat),
                            colorText = localAppColorScheme.current.textPrimary,
                            modifier = Modifier.basicMarquee()
                        )
                    }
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
                        labelW500MelnoTia(
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 21.sp,
                            text = stringResource(
                                id = DriverR.string.recent_bof_sender_province
                            ),
                            colorText = localAppColorScheme.current.grayText
                        )
                        // The province and city are each passed through nullCheck before being
                        // joined with "/". A missing city therefore still leaves the province
                        // visible. Inputs "P" and "C" give "P/C".
                        val origin =
                            nullCheck(entity?.mabdaOstanName) + "/" + nullCheck(entity?.mabdaShahrName)
                        // The icon and the text are wrapped in their own Row, so the outer
                        // SpaceBetween treats them as one item. The icon stays attached to the
                        // start of the text, which sits at the far end.
                        Row(
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start,
                            modifier = Modifier
                        ) {
                            // tint = null keeps the drawable's own colors instead of applying the
                            // current content color. contentDescription = null marks the icon as
                            // decorative for accessibility services, since the text beside it
                            // carries the meaning.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_origin),
                                tint = null,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(16.dp)
                            )
                            Spacer(
                                modifier = Modifier.width(4.dp)
                            )
                            labelW600MelnoTia(
                                maxFontSize = 14.sp,
                                minFontSize = 10.sp,
                                lineHeight = 14.sp,
                                text = origin,
                                colorText = localAppColorScheme.current.textPrimary,
                                modifier = Modifier.basicMarquee()
                            )
                        }
                    }
                }
            }
            Spacer(
                modifier = Modifier.height(12.dp)
            )
            // The receiver card mirrors the sender card, with a name row and a destination row. It
            // reads receiveName, maghsadOstanName and maghsadShahrName instead of the sender
            // fields.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = shape,
                colors = CardDefaults.cardColors(
                    containerColor = localAppColorScheme.current.surfaceCard
                )
            ) {
                Column(
                    modifier = Modifier.padding(
                        all = 16.dp
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    DetailsInfoTitle(
                        title = stringResource(
                            id = DriverR.string.recent_bof_receiver_title
                        ),
                        color = localAppColorScheme.current.accent05Primary
                    )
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
                        labelW500MelnoTia(
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 21.sp,
                            text = stringResource(
                                id = DriverR.string.recent_bof_receiver_name
                            ),
                            colorText = localAppColorScheme.current.grayText
                        )
                        labelW600MelnoTia(
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 14.sp,
                            text = nullCheck(entity?.receiveName),
                            colorText = localAppColorScheme.current.textPrimary,
                            modifier = Modifier.basicMarquee()
                        )
                    }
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
                        labelW500MelnoTia(
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 21.sp,
                            text = stringResource(
                                id = DriverR.string.recent_bof_receiver_province
                            ),
                            colorText = localAppColorScheme.current.grayText
                        )
                        // Like origin: each part is checked on its own and the two are joined with
                        // "/", so "P" and "C" give "P/C".
                        val destination =
                            nullCheck(entity?.maghsadOstanName) + "/" + nullCheck(entity?.maghsadShahrName)
                        Row(
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start,
                            modifier = Modifier
                        ) {
                            // Same decorative 16dp icon setup as in the origin row, but it uses
                            // the ic_destination_2 drawable.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_destination_2),
                                tint = null,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(16.dp)
                            )
                            Spacer(
                                modifier = Modifier.width(4.dp)
                            )
                            labelW600MelnoTia(
                                maxFontSize = 14.sp,
                                minFontSize = 10.sp,
                                lineHeight = 14.sp,
                                text = destination,
                                colorText = localAppColorScheme.current.textPrimary,
                                modifier = Modifier.basicMarquee()
                            )
                        }
                    }
                }
            }
            Spacer(
                modifier = Modifier.height(12.dp)
            )
            // The cargo card stacks four parts: two tiles side by side for the goods name and
            // weight, a full-width smart-card row, and two DriverDetailsItem blocks. They are
            // separated by 12dp spacers.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = shape,
                colors = CardDefaults.cardColors(
                    containerColor = localAppColorScheme.current.surfaceCard
                )
            ) {
                Column(
                    modifier = Modifier.padding(
                        all = 16.dp
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    DetailsInfoTitle(
                        title = stringResource(
                            id = R.string.bof_cargo_title
                        ),
                        color = localAppColorScheme.current.primary
                    )
                    // Both child Columns use weight(1f), so after the fixed 19dp spacer they split
                    // the row's remaining width equally. In a 300dp-wide row each tile gets (300 -
                    // 19) / 2 = 140.5dp.
                    Row(
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier
                    ) {
                        // The modifier order matters. clip comes before background, so the fill is
                        // painted inside the 16dp rounded corners. padding comes after background,
                        // so the colored area includes the 20dp and 16dp insets. If padding came
                        // first, the color would cover only the text area.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .clip(
                                    shape = RoundedCornerShape(16.dp)
                                )
                                .background(
                                    color = localAppColorScheme.current.accent05Background
                                )
                                .padding(
                                    horizontal = 20.dp,
                                    vertical = 16.dp
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            labelW600MelnoTia(
                                maxFontSize = 12.sp,
                                minFontSize = 10.sp,
                                lineHeight = 15.sp,
                                text = stringResource(
                                    id = DriverR.string.recent_bof_cargo_navy_name
                                ),
                                colorText = localAppColorScheme.current.grayText
                            )
                            Spacer(
                                modifier = Modifier.height(8.dp)
                            )
                            // The tile value uses the heavier W700 weight and a 14sp maximum, a
                            // step up from the 12sp W600 caption above it.
                            labelW700MelnoTia(
                                maxFontSize = 14.sp,
                                minFontSize = 10.sp,
                                lineHeight = 20.sp,
                                text = nullCheck(entity?.namKala),
                                colorText = localAppColorScheme.current.textPrimary,
                                modifier = Modifier.basicMarquee()
                            )
                        }
                        Spacer(
                            modifier = Modifier.width(19.dp)
                        )
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .clip(
                                    shape = RoundedCornerShape(16.dp)
                                )
                                .background(
                                    color = localAppColorScheme.current.accent05Background
                                )
                                .padding(
                                    horizontal = 20.dp,
                                    vertical = 16.dp
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            labelW600MelnoTia(
                                maxFontSize = 12.sp,
                                minFontSize = 10.sp,
                                lineHeight = 15.sp,
                                text = stringResource(
                                    id = DriverR.string.recent_bof_cargo_navy_weight
                                ),
                                colorText = localAppColorScheme.current.grayText
                            )
                            Spacer(
                                modifier = Modifier.height(8.dp)
                            )
                            // The weight text exists only when vazn is non-null. The value is
                            // formatted by currencyFormatter, and the unit_weight string is
                            // appended after a space. run is inline, so calling the composable
                            // stringResource inside it is allowed. A null vazn leaves weight null,
                            // and the label then shows "--".
                            val weight = entity?.vazn?.run {
                                "${currencyFormatter(this)} ${stringResource(R.string.unit_weight)}"
                            }
                            labelW700MelnoTia(
                                maxFontSize = 14.sp,
                                minFontSize = 10.sp,
                                lineHeight = 20.sp,
                                text = weight ?: "--",
                                colorText = localAppColorScheme.current.textPrimary,
                                modifier = Modifier.basicMarquee()
                            )
                        }
                    }
                    Spacer(
                        modifier = Modifier.height(12.dp)
                    )
                    // This full-width tile reuses the cargo tile styling: the same clip, then
                    // background, then padding order and the same accent05Background color. It
                    // holds a single label/value pair instead of a stacked pair.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(
                                shape = RoundedCornerShape(16.dp)
                            )
                            .background(
                                color = localAppColorScheme.current.accent05Background
                            )
                            .padding(
                                horizontal = 20.dp,
                                vertical = 16.dp
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Here the caption gets basicMarquee too, unlike most labels. It shares
                        // the row with a larger value, so a long translated caption still scrolls
                        // instead of crowding the number.
                        labelW500MelnoTia(
                            maxFontSize = 12.sp,
                            minFontSize = 10.sp,
                            text = stringResource(
                                id = DriverR.string.recent_bof_cargo_navy_smart_card
                            ),
                            colorText = localAppColorScheme.current.grayText,
                            modifier = Modifier.basicMarquee(),
                            lineHeight = 16.sp
                        )
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Center
                        ) {
                            // cardIdT is the most prominent value in the card, with a 14–18sp
                            // range, a 28sp line height and the primary color. The inner Row
                            // centers it vertically against the smaller caption.
                            labelW600MelnoTia(
                                maxFontSize = 18.sp,
                                minFontSize = 14.sp,
                                text = nullCheck(entity?.cardIdT),
                                modifier = Modifier.basicMarquee(),
                                lineHeight = 28.sp,
                                colorText = localAppColorScheme.current.primary
                            )
                        }
                    }
                    Spacer(
                        modifier = Modifier.height(12.dp)
                    )
                    // Whether the first driver block counts as filled depends only on nationalIdD1
                    // being non-null. If d1Name or cardIdD1 is present but nationalIdD1 is null,
                    // the block is still passed as empty. Name and card id go through nullCheck,
                    // while the national id and mobile number are passed as nullable values.
                    DriverDetailsItem(
                        isNotEmptyDetails = entity?.nationalIdD1 != null,
                        type = stringResource(
                            id =
                            R.string.driver_details_one_title
                        ),
                        name = nullCheck(entity?.d1Name),
                        cardId = nullCheck(entity?.cardIdD1),
                        nationalNumber = entity?.nationalIdD1,
                        phoneNumber = entity?.mobileNumberD1
                    )
                    Spacer(
                        modifier = Modifier.height(12.dp)
                    )
                    // The second driver uses the same rule with nationalIdD2. Its named arguments
                    // are listed in a different order from the first call, which has no effect
                    // because they are matched by name.
                    DriverDetailsItem(
                        isNotEmptyDetails = entity?.nationalIdD2 != null,
                        type = stringResource(
                            id =
                            R.string.driver_details_two_title
                        ),
                        name = nullCheck(entity?.d2Name),
                        cardId = nullCheck(entity?.cardIdD2),
                        phoneNumber = entity?.mobileNumberD2,
                        nationalNumber = entity?.nationalIdD2
                    )
                }
            }
            Spacer(
                modifier = Modifier.height(12.dp)
            )
        }
    }
}

@Preview(
    showBackground = true,
    showSystemUi = true,
    device = Devices.PIXEL_4_XL,
    locale = "fa",
    wallpaper = Wallpapers.RED_DOMINATED_EXAMPLE,
    name = "bof details list Night"
)
@Preview(
    showBackground = true,
    showSystemUi = true,
    device = Devices.PIXEL_4_XL,
    locale = "fa",
    wallpaper = Wallpapers.YELLOW_DOMINATED_EXAMPLE,
    name = "bof details list Day"
)
@Composable
fun RecentBofDetailsV2Preview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
    }
}
