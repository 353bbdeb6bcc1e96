/*
 * Shows a full-screen update prompt that the user cannot leave with the back button.
 * ForceUpdateScreen installs a back handler that ends the activity's task, then delegates drawing
 * to ForceUpdate. ForceUpdate stacks a title, a circular image, a description and a button inside
 * one scrollable column, and the button simply forwards taps to the caller's onUpdateClick. The
 * preview renders ForceUpdate directly inside the app theme.
 */
package com.melnotia.core.ui

import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.BorderStroke

import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.FontsIranYekanXFamily
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.utils.BackInvokeHandler
import com.melnotia.driversinquiryapp.core.R

@Composable
fun ForceUpdateScreen(
    onUpdateClick: () -> Unit,
) {
    // LocalActivity.current is nullable, so the handlers use a safe call; with no hosting
    // activity, a back press is consumed and does nothing.
    val activity = LocalActivity.current
    // Pressing back closes the whole task instead of leaving the screen.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        BackInvokeHandler(
            handleBackHandler = true,
            onBack = remember(activity) {
                {
                    // finishAndRemoveTask ends the activity and also drops the task from the
                    // recents list.
                    activity?.finishAndRemoveTask()
                }
            }
        )
    } else {
        BackHandler(
            enabled = true,
            onBack = remember(activity) {
                {
                    activity?.finishAndRemoveTask()
                }
            }
        )
    }
    ForceUpdate(onUpdateClick)
}

@Composable
internal fun ForceUpdate(
    onUpdateClick: () -> Unit,
) {

    // Modifier order matters here: the background is applied before padding so it fills the whole
    // screen, and verticalScroll sits inside the padding so content can scroll on short screens.
    // The ScrollState is held with plain remember, so the scroll position resets after a
    // configuration change.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColorScheme.current.surfaceCard)
            .padding(horizontal = 25.dp, vertical = 16.dp)
            .verticalScroll(remember { ScrollState(0) }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(32.dp))
        labelW600MelnoTia(
            text = stringResource(R.string.force_update_title),
            fontFamily = FontsIranYekanXFamily,
            alignText = TextAlign.Center,
            modifier = Modifier.padding(bottom = 8.dp),
            colorText = LocalAppColorScheme.current.textPrimary,
        )
        // The border is drawn on the full 256dp box, then 10dp of padding and the clip apply
        // inside it, so the picture is a 236dp circle set off from the ring.
        Image(
            painter = painterResource(id = R.drawable.pic_update_require),
            contentDescription = null,
            modifier = Modifier
                .size(256.dp)
                .border(
                    BorderStroke(2.dp, MaterialTheme.colorScheme.primary),
                    CircleShape
                )
                .padding(10.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.height(32.dp))
        labelW700MelnoTia(
            text = stringResource(R.string.force_update_description),
            colorText = LocalAppColorScheme.current.textPrimary,
            alignText = TextAlign.Justify,
            lineHeight = 24.sp,
            maxLines = 3
        )
        Spacer(modifier = Modifier.height(16.dp))
        // remember(onUpdateClick) hands the button a stable wrapper that is recreated only when
        // the caller passes a new callback.
        InquiryElevatedButton(
            buttonIcon = R.drawable.ic_baseline_update_24,
            buttonText = stringResource(R.string.force_update_button),
            buttonShape = RoundedCornerShape(16.dp),
            onClick = remember(onUpdateClick) { { onUpdateClick() } }
        )
    }
}

/**
 * The preview calls ForceUpdate rather than ForceUpdateScreen, so it renders without back handling
 * or an activity lookup, in both light and dark modes.
 */
@PreviewLightDark
@Composable
fun ForceUpdateScreenPreview(
    modifier: Modifier = Modifier,
) {
    DriversInquiryAppTheme {
        ForceUpdate(
            onUpdateClick = {}
        )
    }
}
