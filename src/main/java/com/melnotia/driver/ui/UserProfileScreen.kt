/*
 * Draws the driver profile screen in Jetpack Compose from three inputs: a Status that picks which
 * branch is shown, a nullable DriverProfileEntity whose fields fill the text, and a UIState whose
 * Bitmap is the photo. A top bar is drawn for every status. An error status adds an animated retry
 * screen. A success status lays out the photo with a badge, the name and license line, two expiry
 * cards, and detail cards for identity, license, smart card and work figures. Every user action,
 * from the top bar or the retry screen, leaves through the single appBarButtonAction callback, so
 * the screen keeps no profile state itself. Each profile field is passed through nullCheck before
 * display, so the same layout is built whether or not userDetails is null.
 */
package com.melnotia.driver.ui

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.entity.driver.DriverProfileEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.designsystem.FontsIranYekanXFamily
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.DetailsInfoTitle
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driversinquiryapp.core.R as CoreR
import com.melnotia.driversinquiryapp.driver.R

/**
 * Callers own status, userDetails and the bitmap state, and the screen updates only by recomposing
 * with new values. The branches test status with separate equality checks, so a status other than
 * ERROR, LOADING or SUCCESS shows only the top bar.
 */
@Composable
internal fun UserProfileScreen(
    status: Status,
    userDetails: DriverProfileEntity?,
    state: UIState<Bitmap>,
    appBarButtonAction: (TopAppBarActions) -> Unit
) {
    // fillMaxSize comes before verticalScroll, so the scroll container takes the whole screen
    // while its content is measured with unbounded height and can grow taller than the screen.
    // rememberScrollState keeps the scroll offset across recompositions. Horizontal centring here
    // is what centres the photo, name and license line under the top bar.
    Column(modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Drawn for every status, including error and loading, so refresh and log out stay
        // reachable. Both flags turn on those two buttons, and their clicks reach the caller
        // through appBarButtonAction.
        ApplicationTopBar(
            refreshScreenIconIsNeed = true,
            logoutIconIsEnable = true,
            appBarButtonAction = appBarButtonAction
        )
        // Both retry actions go back through appBarButtonAction. Log out on the error screen acts
        // like the top bar's log-out button, and retry acts like its refresh button, so the caller
        // handles them in one place.
        AnimatedVisibility(status == Status.ERROR) {
            RetryRequestScreen(
                onLogout = { appBarButtonAction(TopAppBarActions.LogOutClicked) },
                onRetry = { appBarButtonAction(TopAppBarActions.RefreshScreenClicked) })
        }
        AnimatedVisibility(status == Status.LOADING) {
        }
        // This is a plain if, unlike the AnimatedVisibility blocks above, so the profile content
        // appears and disappears without animation. Every read of userDetails below is null-safe,
        // so a SUCCESS status with a null profile still draws the full layout.
        if (status == Status.SUCCESS) {
            // Sizing both axes to IntrinsicSize.Min makes the layout wrap tightly around the 88dp
            // photo. The parent Column can then centre it, and the badge pinned to the photo's
            // corner falls inside the wrapped box.
            ConstraintLayout(modifier = Modifier
                .width(IntrinsicSize.Min)
                .height(IntrinsicSize.Min))
            {
                // The image ref is the photo and the edit ref is the round badge. The refs exist
                // only so the badge's position can be tied to the photo.
                val (image, edit) = createRefs()
                // One 32dp rounded shape is shared by the border and the clip, so the 4dp ring
                // follows the clipped edge of the photo.
                val shape = RoundedCornerShape(32.dp)
                // The empty constrainAs block leaves the photo at the layout's top-start, which is
                // the anchor the badge is placed against. Because border comes before clip in the
                // chain, the clip shapes only the image drawn inside it. The request hands
                // state.data, the bitmap, to Coil with crossfade and disk caching on. Scale.FIT
                // governs decoding, while ContentScale.FillBounds stretches the result to fill the
                // 88dp square without keeping its aspect ratio. A null contentDescription keeps
                // accessibility services from announcing it.
                SubcomposeAsyncImage(
                    modifier = Modifier
                        .constrainAs(image) {}
                        .size(88.dp)
                        .border(
                            border = BorderStroke(
                                4.dp, LocalAppColorScheme.current.surfaceCard
                            ),
                            shape = shape
                        )
                        .clip(shape),
                    contentDescription = null,
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(state.data)
                        .crossfade(true)
                        .diskCachePolicy(CachePolicy.ENABLED)
                        .scale(Scale.FIT).build(),
                    contentScale = ContentScale.FillBounds,
                    content = { SubcomposeAsyncImageContent() }
                )
                // The modifier order is size 43dp, circular clip, card-coloured background,
                // constraints, then 10dp padding, so the logo is drawn in the central 23dp (43 − 2
                // × 10) of a filled circle. Linking its bottom and end to the photo's bottom and
                // end puts the whole 43dp badge over the photo's bottom-end corner, which is the
                // right-hand side in left-to-right layouts and the left-hand side in right-to-left
                // ones.
                Image(
                    painter = painterResource(id = CoreR.drawable.ic_login_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .size(43.dp)
                        .clip(CircleShape)
                        .background(LocalAppColorScheme.current.surfaceCard)
                        .constrainAs(edit) {
                            bottom.linkTo(image.bottom)
                            end.linkTo(image.end)
                        }
                        .padding(10.dp)
                )
            }
            Spacer(modifier = Modifier.height(height = 12.dp))
            // firstName and lastName are each passed through nullCheck separately and joined by
            // one space, so the space is present even when both values are missing. maxFontSize
            // caps this label at 18sp. It is the only label in the screen that sets
            // FontsIranYekanXFamily explicitly.
            labelW600MelnoTia(
                text = "${nullCheck(userDetails?.firstName)} ${nullCheck(userDetails?.lastName)}",
                maxFontSize = 18.sp,
                fontFamily = FontsIranYekanXFamily,
                colorText = LocalAppColorScheme.current.textPrimary
            )
            Spacer(modifier = Modifier.height(height = 4.dp))
            // This line joins the profile_driver string, a space and licenseType. The same
            // licenseType appears again in the license card below.
            labelW500MelnoTia(
                text = stringResource(id = R.string.profile_driver) + " " + nullCheck(userDetails?.licenseType),
                maxFontSize = 12.sp,
                colorText = LocalAppColorScheme.current.grayText
            )
            Spacer(modifier = Modifier.height(height = 22.dp))
            // Each expiry card has weight 1f and a 9dp spacer sits between them, so together they
            // split the width that remains after the spacer. On a 360dp row each card gets (360 −
            // 9) / 2 = 175.5dp. Top alignment keeps the two cards' tops level if their heights
            // differ.
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                val cardShape = RoundedCornerShape(16.dp)
                // The Card's own shape is RectangleShape, and the modifier clips it to the 16dp
                // cardShape, so the rounded outline comes from the clip. The 5dp border uses the
                // container colour, so it reads as extra inset rather than a visible line.
                // height(IntrinsicSize.Max) sizes the card from the largest intrinsic height of
                // its content.
                Card(
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .height(IntrinsicSize.Max)
                        .clip(cardShape),
                    shape = RectangleShape,
                    colors = CardDefaults.cardColors(
                        containerColor = LocalAppColorScheme.current.surfaceCard
                    ),
                    border = BorderStroke(5.dp, LocalAppColorScheme.current.surfaceCard),
                ) {
                    // The Column repeats the cardShape clip and the card background inside the
                    // card. Its 12dp horizontal and 20dp vertical padding sets the space around
                    // the icon and text.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .height(IntrinsicSize.Min)
                            .clip(cardShape)
                            .background(LocalAppColorScheme.current.surfaceCard)
                            .padding(horizontal = 12.dp, vertical = 20.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // A 32dp circle on the accent01 surface, with 6dp padding, leaves 20dp for
                        // the tinted glyph (32 − 2 × 6).
                        Icon(
                            painter = painterResource(id = CoreR.drawable.ic_smart_card_health),
                            contentDescription = null,
                            modifier = Modifier
                                .size(32.dp)
                                .clip(CircleShape)
                                .background(LocalAppColorScheme.current.accent01Surface)
                                .padding(6.dp),
                            tint = LocalAppColorScheme.current.accent01Primary
                        )
                        Spacer(modifier = Modifier.height(height = 6.dp))
                        labelW600MelnoTia(text = stringResource(id = R.string.profile_health_card),
                            maxFontSize = 12.sp,
                            lineHeight = 10.sp,
                            colorText = LocalAppColorScheme.current.grayText)
                        Spacer(modifier = Modifier.height(height = 2.dp))
                        // The date is passed through nullCheck. It is coloured textPrimary only
                        // when userDetails is non-null and salamatIsExpire is false. A missing
                        // profile and an expired card both give statusWarning, so the warning
                        // colour also marks the case where no data has arrived.
                        labelW700MelnoTia(text = nullCheck(userDetails?.salamatValidityDate),
                            maxFontSize = 24.sp,
                            colorText = if (userDetails != null && !userDetails.salamatIsExpire) LocalAppColorScheme.current.textPrimary else
                                LocalAppColorScheme.current.statusWarning)
                        Spacer(modifier = Modifier.height(height = 6.dp))
                    }
                }
                Spacer(modifier = Modifier.width(width = 9.dp))
                // This card is built like the health card but uses accent05 colours and the smart
                // card fields. Here clip comes before height in the chain, and the clip still uses
                // the same 16dp shape.
                Card(
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .clip(cardShape)
                        .height(IntrinsicSize.Max),
                    shape = RectangleShape,
                    colors = CardDefaults.cardColors(
                        containerColor = LocalAppColorScheme.current.surfaceCard
                    ),
                    border = BorderStroke(5.dp, LocalAppColorScheme.current.surfaceCard),
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .clip(cardShape)
                            .background(LocalAppColorScheme.current.surfaceCard)
                            .padding(horizontal = 12.dp, vertical = 20.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Same 32dp circle with 6dp padding as the health card icon, but on the
                        // accent05 surface with the accent05 tint.
                        Icon(
                            painter = painterResource(id = CoreR.drawable.ic_smart_card),
                            contentDescription = null,
                            modifier = Modifier
                                .size(32.dp)
                                .clip(CircleShape)
                                .background(LocalAppColorScheme.current.accent05Surface)
                                .padding(6.dp),
                            tint = LocalAppColorScheme.current.accent05Primary
                        )
                        Spacer(modifier = Modifier.height(height = 6.dp))
                        labelW600MelnoTia(text = stringResource(id = R.string.profile_smart_card_expire_date),
                            maxFontSize = 12.sp,
                            lineHeight = 10.sp,
                            colorText = LocalAppColorScheme.current.grayText)
                        Spacer(modifier = Modifier.height(height = 2.dp))
                        // This applies the same colour rule as the health card, driven by
                        // smartCardIsExpire. A non-null profile whose card has not expired gives
                        // textPrimary, and anything else gives statusWarning.
                        labelW700MelnoTia(text = nullCheck(userDetails?.smartCardValidityDate),
                            maxFontSize = 24.sp,
                            colorText = if (userDetails != null && !userDetails.smartCardIsExpire) LocalAppColorScheme.current.textPrimary else
                                LocalAppColorScheme.current.statusWarning)
                        Spacer(modifier = Modifier.height(height = 6.dp))
                    }
                }
            }
            Spacer(modifier = Modifier.height(height = 12.dp))
            // A single 24dp shape is shared by all four detail cards and the small inner cards, so
            // their corners match.
            val detailsCardShape = RoundedCornerShape(24.dp)
            // Every ProfileDetailsItem in these rows gets weight 1f, so the Row alone decides its
            // width. On a 360dp screen the column inside has 328dp (360 − 2 × 16 padding). Two
            // items with a 16dp spacer get (328 − 16) / 2 = 156dp each, and a lone item takes all
            // 328dp.
            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = detailsCardShape,
                colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard),
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The section titles use accent01Primary for the identity and license cards,
                    // primary for the smart card, and accent05Primary for the progress card.
                    DetailsInfoTitle(title = stringResource(id = R.string.profile_info_id_title),
                        color = LocalAppColorScheme.current.accent01Primary)
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The title is resolved from resources here, and the value is the
                        // nullCheck result for the field, so ProfileDetailsItem receives only
                        // strings and a modifier.
                        ProfileDetailsItem(
                            modifier = Modifier.weight(1f),
                            title = stringResource(id = R.string.profile_father_name),
                            value = nullCheck(userDetails?.fatherName)
                        )
                        Spacer(modifier = Modifier.width(width = 16.dp))
                        ProfileDetailsItem(
                            modifier = Modifier.weight(1f),
                            title = stringResource(id = R.string.profile_national_id),
                            value = nullCheck(userDetails?.nationalCode)
                        )
                    }
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // City and province share a row in the same two-column split as father
                        // name and national code.
                        ProfileDetailsItem(
                            modifier = Modifier.weight(1f),
                            title = stringResource(id = R.string.profile_city),
                            value = nullCheck(userDetails?.cityName)
                        )
                        Spacer(modifier = Modifier.width(width = 16.dp))
                        ProfileDetailsItem(
                            modifier = Modifier.weight(1f),
                            title = stringResource(id = R.string.profile_province),
                            value = nullCheck(userDetails?.provinceName)
                        )
                    }
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Education, and birth date below, each fill a row on their own, so with
                        // no spacer or sibling the single weighted item takes the full row width.
                        ProfileDetailsItem(
                            modifier = Modifier.weight(1f),
                            title = stringResource(id = R.string.profile_educational_name),
                            value = nullCheck(userDetails?.educationName)
                        )
                    }
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        ProfileDetailsItem(
                            modifier = Modifier.weight(1f),
                            title = stringResource(id = R.string.profile_birth_date),
                            value = nullCheck(userDetails?.dateOfBirth)
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(height = 12.dp))
            // The license card puts driverType and licenseType side by side and licenseNumber
            // alone on its own row, using the same two-column split as the identity card.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = detailsCardShape,
                colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard),
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    DetailsInfoTitle(title = stringResource(id = R.string.profile_info_license_title),
                        color = LocalAppColorScheme.current.accent01Primary)
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        ProfileDetailsItem(
                            modifier = Modifier.weight(1f),
                            title = stringResource(id = R.string.profile_driver_type),
                            value = nullCheck(userDetails?.driverType)
                        )
                        Spacer(modifier = Modifier.width(width = 16.dp))
                        ProfileDetailsItem(
                            modifier = Modifier.weight(1f),
                            title = stringResource(id = R.string.profile_license_type),
                            value = nullCheck(userDetails?.licenseType)
                        )
                    }
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        ProfileDetailsItem(
                            modifier = Modifier.weight(1f),
                            title = stringResource(id = R.string.profile_license_number),
                            value = nullCheck(userDetails?.licenseNumber)
                        )
                    }
                    Spacer(modifier = Modifier.height(height = 12.dp))
                    Card(
                        modifier = Modifier
                            .height(IntrinsicSize.Min)
                            .clip(detailsCardShape),
                        shape = detailsCardShape,
                        colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.accent01Surface),
                    ) {
                    }
                }
            }
            Spacer(modifier = Modifier.height(height = 12.dp))
            // The smart card section pairs smartCardNumber with isActive. Both are passed through
            // nullCheck like the text fields, so isActive reaches ProfileDetailsItem as the result
            // of nullCheck rather than as a raw field.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = detailsCardShape,
                colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard),
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    DetailsInfoTitle(title = stringResource(id = R.string.profile_info_smart_card_title),
                        color = LocalAppColorScheme.current.primary)
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        ProfileDetailsItem(
                            modifier = Modifier.weight(1f),
                            title = stringResource(id = R.string.profile_smart_card_number),
                            value = nullCheck(userDetails?.smartCardNumber)
                        )
                        Spacer(modifier = Modifier.width(width = 16.dp))
                        ProfileDetailsItem(
                            modifier = Modifier.weight(1f),
                            title = stringResource(id = R.string.profile_smart_card_status),
                            value = nullCheck(userDetails?.isActive)
                        )
                    }
                    Spacer(modifier = Modifier.height(height = 12.dp))
                    Card(
                        modifier = Modifier
                            .height(IntrinsicSize.Min)
                            .clip(detailsCardShape),
                        shape = detailsCardShape,
                        colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.accent05Background),
                    ) {
                    }
                }
            }
            Spacer(modifier = Modifier.height(height = 12.dp))
            // This card holds three ProfilePerformanceItem calls. At each call site, the value
            // parameter gets the item's title string, label gets the profile figure after
            // nullCheck, and color sets that item's accent surface.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = detailsCardShape,
                colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard),
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    DetailsInfoTitle(title = stringResource(id = R.string.profile_progress_info_title),
                        color = LocalAppColorScheme.current.accent05Primary)
                    ProfilePerformanceItem(
                        iconRes = R.drawable.ic_number_of_service,
                        color = LocalAppColorScheme.current.accent03Surface,
                        value = stringResource(id = R.string.profile_number_of_service),
                        description = stringResource(id = R.string.profile_number_of_service_description),
                        label = nullCheck(userDetails?.numberOfServices)
                    )
                    Spacer(modifier = Modifier.height(height = 12.dp))
                    // Only this item passes showUnit = true. The other two leave the parameter at
                    // its default.
                    ProfilePerformanceItem(
                        iconRes = R.drawable.ic_distance,
                        color = LocalAppColorScheme.current.accent02Surface,
                        value = stringResource(id = R.string.profile_distance),
                        description = stringResource(id = R.string.profile_distance_description),
                        label = nullCheck(userDetails?.distance),
                        showUnit = true
                    )
                    Spacer(modifier = Modifier.height(height = 12.dp))
                    // This item passes description = null while the other two pass a resolved
                    // string, so ProfilePerformanceItem must accept a missing description.
                    ProfilePerformanceItem(
                        iconRes = R.drawable.ic_cmr,
                        color = LocalAppColorScheme.current.accent05Surface,
                        value = stringResource(id = R.string.profile_cmr),
                        description = null,
                        label = nullCheck(userDetails?.numberOfCMR),
                    )
                    Spacer(modifier = Modifier.height(height = 12.dp))
                }
            }
            // The trailing 12dp spacer leaves room under the last card at the bottom of the
            // scroll.
            Spacer(modifier = Modifier.height(height = 12.dp))
        }
    }
}
