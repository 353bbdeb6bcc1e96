/*
 * Shows one recent statement as a read-only screen that scrolls, built from a
 * RecentStatementDetailsEntity, and passes top-bar clicks on to navigation callbacks or to the
 * top-bar view model. The public screen composable maps each TopAppBarActions case to a callback
 * and hands the entity to RecentStatementDetails. RecentStatementDetails keeps no state except its
 * scroll position and builds the whole layout from the entity's fields. That layout is a fixed top
 * bar above a scrolling column: the plaque first, then a statement-info card, a route card, and a
 * cargo card that ends with three driver blocks. Every entity value is read with a safe call, so a
 * null entity, which the preview passes, still lays out every row, and most text values go through
 * nullCheck before they are shown.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.melnotia.core.data.model.entity.driver.RecentStatementDetailsEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.ui.components.PlaqueComponent
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.DetailsInfoTitle
import com.melnotia.core.ui.components.v2.document.DriverDetailsItem
import com.melnotia.core.ui.components.v2.document.TrackingCode
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driversinquiryapp.core.R
import com.melnotia.driversinquiryapp.driver.R as DriverR

/**
 * Entry point that holds state: hiltViewModel() supplies the ApplicationTopBarViewModel by
 * default, so callers pass only the navigation lambdas and the loaded statementDetails. The entity
 * is non-null here, unlike the inner composable, which also accepts null.
 */
@Composable
fun DriverRecentStatementDetailsScreen(
    model: ApplicationTopBarViewModel = hiltViewModel(),
    navigateToLogOutDialogScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    statementDetails: RecentStatementDetailsEntity
) {
    // Translates top-bar actions. ChangeThemeClicked is the only case that reaches the view model,
    // and it passes along its isSystemInDarkTheme value. The three navigation cases each call
    // their own lambda. Any other TopAppBarActions value falls into the empty else branch and is
    // ignored by this screen.
    RecentStatementDetails(
        onAction = {
            when (it) {
                is TopAppBarActions.ChangeThemeClicked -> model.changeTheme(it.isSystemInDarkTheme)
                // Support and navigate-up are matched by equality, not by an is type check, unlike
                // ChangeThemeClicked, whose field has to be read.
                TopAppBarActions.NavigateToSupportClicked -> {
                    navigateToSupportScreen()
                }

                // Navigating back is left entirely to the caller's navigateUp lambda; this screen
                // clears nothing before leaving.
                TopAppBarActions.NavigateUpClicked -> {
                    navigateUp()
                }

                // LogOutClicked only opens the log-out dialog route; nothing in this file ends the
                // session itself.
                TopAppBarActions.LogOutClicked -> navigateToLogOutDialogScreen()
                else -> {}
            }
        },
        entity = statementDetails
    )
}

/**
 * Stateless layout that reads only its parameters and composition locals, so it can be previewed
 * without Hilt. entity defaults to null, and with null every row still renders: its values come
 * from nullCheck(null), and the raw driver fields are passed as null.
 */
@Composable
internal fun RecentStatementDetails(
    onAction: (TopAppBarActions) -> Unit,
    entity: RecentStatementDetailsEntity? = null
) {
    // The outer column fills the screen and centres its children horizontally. Only the inner
    // column scrolls, so the top bar stays in place while the content moves.
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // One 24dp rounded shape is created per composition and shared by all three cards, so
        // their corners always match. Changing it here restyles every card at once.
        val border = RoundedCornerShape(24.dp)

        // The top bar raises its clicks through onAction.
        ApplicationTopBar(
            appBarTitle = stringResource(R.string.statement_details_title),
            appBarButtonAction = onAction
        )

        // The scroll position starts at 0, the top, and is kept across recompositions. It is
        // created with plain remember, so it lives only as long as this composition.
        val scroll = remember { ScrollState(0) }
        // verticalScroll lets the content grow past the screen height, so the plaque and all three
        // cards move together beneath the fixed top bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scroll)
        ) {
            // The plaque receives four entity fields, serialMashin, pelak1, pelak2 and pelak3,
            // each passed through nullCheck, drawn on the plaque_yellow background colour.
            PlaqueComponent(
                backgroundColor = colorResource(R.color.plaque_yellow),
                iranNumber = nullCheck(entity?.serialMashin),
                partOneNumber = nullCheck(entity?.pelak1),
                alphabetLabel = nullCheck(entity?.pelak2),
                partTwoNumber = nullCheck(entity?.pelak3)
            )

            // The same 12dp vertical gap separates the plaque from each card and each card from
            // the next. The gap comes from spacers, not from padding on the cards.
            Spacer(modifier = Modifier.height(12.dp))

            // First card, statement info. Its container colour is read from LocalAppColorScheme
            // during composition, so all three cards use whichever scheme the theme currently
            // provides.
            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = border,
                colors = CardDefaults.cardColors(
                    containerColor = LocalAppColorScheme.current.surfaceCard
                )
            ) {
                // The 16dp card padding plus each row's own 8dp horizontal padding places labels
                // and values 24dp in from the card edge.
                Column(
                    modifier = Modifier.padding(16.dp)
                ) {
                    // Each card title uses a different colour: accent01Primary here,
                    // accent02Primary on the route card and primary on the cargo card.
                    DetailsInfoTitle(
                        title = stringResource(R.string.statement_info_title),
                        color = LocalAppColorScheme.current.accent01Primary
                    )

                    // rahgiry is shown through TrackingCode on the surfaceBase colour, not as a
                    // label-and-value row like the fields below it.
                    TrackingCode(
                        color = LocalAppColorScheme.current.surfaceBase,
                        trackingCode = nullCheck(entity?.rahgiry)
                    )

                    // Row pattern used for every label-and-value line: SpaceBetween pushes the
                    // label to one edge and the value to the other. A new row should copy the same
                    // fillMaxWidth and 8dp padding so it lines up with the existing ones.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Labels get a 21sp line height while values get 14sp; both use a font
                        // size between 10sp and 14sp.
                        labelW500MelnoTia(
                            text = stringResource(R.string.statement_info_serial),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 21.sp,
                            colorText = LocalAppColorScheme.current.grayText
                        )

                        // basicMarquee makes the value scroll sideways when it is wider than the
                        // space left beside the label, instead of cutting it off.
                        labelW600MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = nullCheck(entity?.serialSorat),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 14.sp,
                            colorText = LocalAppColorScheme.current.textPrimary
                        )
                    }

                    // Same row pattern for the statement number, whose value is shomarehSorat.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        labelW500MelnoTia(
                            text = stringResource(R.string.statement_info_number),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 21.sp,
                            colorText = LocalAppColorScheme.current.grayText
                        )

                        // shomarehSorat goes through nullCheck like the other values in this card.
                        labelW600MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = nullCheck(entity?.shomarehSorat),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 14.sp,
                            colorText = LocalAppColorScheme.current.textPrimary
                        )
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Issue-date row; its label comes from core R, like the two rows above it.
                        labelW500MelnoTia(
                            text = stringResource(R.string.statement_info_issue_date),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 21.sp,
                            colorText = LocalAppColorScheme.current.grayText
                        )

                        // tarikhSodoor is shown exactly as nullCheck returns it; this file does
                        // not parse or format dates.
                        labelW600MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = nullCheck(entity?.tarikhSodoor),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 14.sp,
                            colorText = LocalAppColorScheme.current.textPrimary
                        )
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // This label comes from DriverR, the driver module's resources, while the
                        // three rows above use core R. If a string moves between modules, the R
                        // class used here must change with it.
                        labelW500MelnoTia(
                            text = stringResource(DriverR.string.recent_statement_time),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 21.sp,
                            colorText = LocalAppColorScheme.current.grayText
                        )

                        // timeSabt is shown as given, with a marquee like the other values.
                        labelW600MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = nullCheck(entity?.timeSabt),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 14.sp,
                            colorText = LocalAppColorScheme.current.textPrimary
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            // Second card, route. It uses the same shared shape and container colour as the first.
            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = border,
                colors = CardDefaults.cardColors(
                    containerColor = LocalAppColorScheme.current.surfaceCard
                )
            ) {
                Column(
                    modifier = Modifier.padding(16.dp)
                ) {
                    DetailsInfoTitle(
                        title = stringResource(R.string.statement_route_title),
                        color = LocalAppColorScheme.current.accent02Primary
                    )

                    // Origin-code row; the code and the place name that follows it are separate
                    // entity fields.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        labelW500MelnoTia(
                            text = stringResource(DriverR.string.recent_statement_route_origin_code),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 21.sp,
                            colorText = LocalAppColorScheme.current.grayText
                        )

                        // mabdaPayanehCode goes through nullCheck before it is shown.
                        labelW600MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = nullCheck(entity?.mabdaPayanehCode),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 14.sp,
                            colorText = LocalAppColorScheme.current.textPrimary
                        )
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        labelW500MelnoTia(
                            text = stringResource(DriverR.string.recent_statement_route_origin),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 21.sp,
                            colorText = LocalAppColorScheme.current.grayText
                        )

                        // The inner Row keeps the icon, a 4dp gap and the text together with
                        // Arrangement.Start, while the outer SpaceBetween pushes this whole group
                        // to the far edge.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // tint = null draws the drawable in its own colours.
                            // contentDescription = null makes accessibility services skip the
                            // icon, since the label text already names the row.
                            Icon(
                                modifier = Modifier.size(16.dp),
                                painter = painterResource(id = R.drawable.ic_origin),
                                tint = null,
                                contentDescription = null
                            )

                            Spacer(modifier = Modifier.width(4.dp))

                            // The value joins mabdaOstanName and mabdaShahrName with "/" after
                            // each goes through nullCheck; for example, "A" and "B" give "A/B".
                            // The slash is always present, even when one side is null.
                            labelW600MelnoTia(
                                modifier = Modifier.basicMarquee(),
                                text = nullCheck(entity?.mabdaOstanName) + "/" + nullCheck(entity?.mabdaShahrName),
                                maxFontSize = 14.sp,
                                minFontSize = 10.sp,
                                lineHeight = 14.sp,
                                colorText = LocalAppColorScheme.current.textPrimary
                            )
                        }
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        labelW500MelnoTia(
                            text = stringResource(DriverR.string.recent_statement_route_destination_code),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 21.sp,
                            colorText = LocalAppColorScheme.current.grayText
                        )

                        // Destination-code row, mirroring the origin-code row, with
                        // maghsadPayanehCode as its value.
                        labelW600MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = nullCheck(entity?.maghsadPayanehCode),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 14.sp,
                            colorText = LocalAppColorScheme.current.textPrimary
                        )
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        labelW500MelnoTia(
                            text = stringResource(DriverR.string.recent_statement_route_destination),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 21.sp,
                            colorText = LocalAppColorScheme.current.grayText
                        )

                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Uses the ic_destination_2 drawable, again untinted and without a
                            // description, matching the origin icon.
                            Icon(
                                modifier = Modifier.size(16.dp),
                                painter = painterResource(id = R.drawable.ic_destination_2),
                                tint = null,
                                contentDescription = null
                            )

                            Spacer(modifier = Modifier.width(4.dp))

                            // Same joining as the origin row, using maghsadOstanName and
                            // maghsadShahrName, so the slash is always shown here too.
                            labelW600MelnoTia(
                                modifier = Modifier.basicMarquee(),
                                text = nullCheck(entity?.maghsadOstanName) + "/" + nullCheck(entity?.maghsadShahrName),
                                maxFontSize = 14.sp,
                                minFontSize = 10.sp,
                                lineHeight = 14.sp,
                                colorText = LocalAppColorScheme.current.textPrimary
                            )
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            // Third card, cargo. It holds two side-by-side tiles, two full-width tiles and three
            // driver blocks.
            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = border,
                colors = CardDefaults.cardColors(
                    containerColor = LocalAppColorScheme.current.surfaceCard
                )
            ) {
                Column(
                    modifier = Modifier.padding(16.dp)
                ) {
                    DetailsInfoTitle(
                        title = stringResource(R.string.statement_cargo_title),
                        color = LocalAppColorScheme.current.primary
                    )

                    // Both tiles in this row use weight(1f), so they split the width left after
                    // the 19dp spacer equally; with 300dp available, each tile gets (300 - 19) / 2
                    // = 140.5dp.
                    Row(
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {

                        //Passengers count
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .clip(RoundedCornerShape(16.dp))
                                .background(LocalAppColorScheme.current.accent05Background)
                                .padding(horizontal = 20.dp, vertical = 16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Tile labels use 12sp at most with a 15sp line height, smaller than
                            // the labels in the other cards' rows.
                            labelW500MelnoTia(
                                text = stringResource(R.string.statement_cargo_number_of_passengers),
                                maxFontSize = 12.sp,
                                minFontSize = 10.sp,
                                lineHeight = 15.sp,
                                colorText = LocalAppColorScheme.current.grayText
                            )

                            Spacer(modifier = Modifier.height(8.dp))

                            // tedadMosafer is joined directly to the unit_person string with
                            // nothing between them, so any space must come from the resource
                            // itself.
                            labelW600MelnoTia(
                                modifier = Modifier.basicMarquee(),
                                text = nullCheck(entity?.tedadMosafer) +
                                        stringResource(R.string.unit_person),
                                maxFontSize = 14.sp,
                                minFontSize = 10.sp,
                                lineHeight = 20.sp,
                                colorText = LocalAppColorScheme.current.textPrimary
                            )
                        }

                        // The fixed 19dp gap is taken out before the weights split the rest of the
                        // width, so it does not shrink when the tiles do.
                        Spacer(modifier = Modifier.width(19.dp))

                        //Company
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .clip(RoundedCornerShape(16.dp))
                                .background(LocalAppColorScheme.current.accent05Background)
                                .padding(horizontal = 20.dp, vertical = 16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            labelW500MelnoTia(
                                text = stringResource(DriverR.string.recent_statement_cargo_company),
                                maxFontSize = 12.sp,
                                minFontSize = 10.sp,
                                lineHeight = 15.sp,
                                colorText = LocalAppColorScheme.current.grayText
                            )

                            Spacer(modifier = Modifier.height(8.dp))

                            // namSherkat is the only value in this file given maxLines = 2. The
                            // other values rely on their marquee alone.
                            labelW600MelnoTia(
                                modifier = Modifier.basicMarquee(),
                                text = nullCheck(entity?.namSherkat),
                                maxFontSize = 14.sp,
                                minFontSize = 10.sp,
                                lineHeight = 20.sp,
                                colorText = LocalAppColorScheme.current.textPrimary,
                                maxLines = 2
                            )
                        }
                    }

                    //Smart card
                    Spacer(modifier = Modifier.height(12.dp))

                    // Smart-card tile. clip comes before background so the coloured fill is
                    // rounded, and padding comes after background so the 20dp and 16dp insets sit
                    // inside the coloured area.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(LocalAppColorScheme.current.accent05Background)
                            .padding(horizontal = 20.dp, vertical = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // In this tile the label also gets basicMarquee, unlike the labels in the
                        // card rows.
                        labelW500MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = stringResource(DriverR.string.recent_statement_cargo_smart_card),
                            maxFontSize = 12.sp,
                            minFontSize = 10.sp,
                            lineHeight = 16.sp,
                            colorText = LocalAppColorScheme.current.grayText
                        )

                        // The value sits in its own centred Row and uses larger sizes, 18sp at
                        // most and 14sp at least with a 28sp line height, so it stands out from
                        // the label.
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            labelW600MelnoTia(
                                modifier = Modifier.basicMarquee(),
                                text = nullCheck(entity?.cardIdT),
                                maxFontSize = 18.sp,
                                minFontSize = 14.sp,
                                lineHeight = 28.sp,
                                colorText = LocalAppColorScheme.current.textPrimary
                            )
                        }
                    }

                    // The same 12dp gap separates the smart-card tile from the next tile.
                    Spacer(modifier = Modifier.height(12.dp))

                    //Cargo type
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(LocalAppColorScheme.current.accent05Background)
                            .padding(horizontal = 20.dp, vertical = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Second full-width tile, built exactly like the smart-card tile,
                        // including the marquee on its label.
                        labelW500MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = stringResource(DriverR.string.recent_statement_cargo_type),
                            maxFontSize = 12.sp,
                            minFontSize = 10.sp,
                            lineHeight = 16.sp,
                            colorText = LocalAppColorScheme.current.grayText
                        )

                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // mashin is shown at the same larger size as cardIdT.
                            labelW600MelnoTia(
                                modifier = Modifier.basicMarquee(),
                                text = nullCheck(entity?.mashin),
                                maxFontSize = 18.sp,
                                minFontSize = 14.sp,
                                lineHeight = 28.sp,
                                colorText = LocalAppColorScheme.current.textPrimary
                            )
                        }
                    }

                    //Drivers Details => 3
                    Spacer(modifier = Modifier.height(12.dp))

                    // The three DriverDetailsItem calls differ only in the D1, D2 or D3 field
                    // suffix and in their title. isNotEmptyDetails is true only when nationalIdDn
                    // is non-null, so an entity with d2Name set but nationalIdD2 null passes false
                    // to the second block. name and cardId go through nullCheck, while
                    // nationalNumber and phoneNumber are passed through unchanged and may be null.
                    DriverDetailsItem(
                        isNotEmptyDetails = entity?.nationalIdD1 != null,
                        type = stringResource(R.string.driver_details_one_title),
                        name = nullCheck(entity?.d1Name),
                        cardId = nullCheck(entity?.cardIdD1),
                        nationalNumber = entity?.nationalIdD1,
                        phoneNumber = entity?.mobileNumberD1
                    )

                    Spacer(modifier = Modifier.height(12.dp))

                    // Second driver block; its isNotEmptyDetails depends only on nationalIdD2, not
                    // on d2Name or cardIdD2.
                    DriverDetailsItem(
                        isNotEmptyDetails = entity?.nationalIdD2 != null,
                        type = stringResource(R.string.driver_details_two_title),
                        name = nullCheck(entity?.d2Name),
                        cardId = nullCheck(entity?.cardIdD2),
                        nationalNumber = entity?.nationalIdD2,
                        phoneNumber = entity?.mobileNumberD2
                    )

                    Spacer(modifier = Modifier.height(12.dp))

                    // Third driver block, following the same rule with the D3 fields.
                    DriverDetailsItem(
                        isNotEmptyDetails = entity?.nationalIdD3 != null,
                        type = stringResource(R.string.driver_details_three_title),
                        name = nullCheck(entity?.d3Name),
                        cardId = nullCheck(entity?.cardIdD3),
                        nationalNumber = entity?.nationalIdD3,
                        phoneNumber = entity?.mobileNumberD3
                    )
                }
            }

            // The trailing 12dp spacer leaves a gap below the last card at the end of the scroll.
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}

/**
 * The preview calls the stateless RecentStatementDetails with no entity, so it shows the layout
 * for a null entity and needs no Hilt view model. Its onAction ignores every click.
 */
@Preview
@Composable
fun RecentStatementDetailsPreview(modifier: Modifier = Modifier) {
    // The content is wrapped in DriversInquiryAppTheme, the theme the layout reads its
    // LocalAppColorScheme colours through.
    DriversInquiryAppTheme {
        RecentStatementDetails(onAction = {})
    }
}
