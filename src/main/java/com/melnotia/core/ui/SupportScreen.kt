/*
 * Builds a scrollable Jetpack Compose support screen with a top bar, a green card holding two
 * action buttons, and a second card for frequently asked questions. The screen keeps no state of
 * its own. Every user action goes back to the caller through lambda parameters, and each lambda
 * defaults to a no-op so the preview can render without any wiring. The chat button reads an error
 * string from resources at click time and passes it to chatSupport, which leaves the caller to
 * decide how to use it. Most colors come from LocalAppColorScheme, but the first card uses a fixed
 * color literal and white text.
 */
package com.melnotia.core.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW400MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.driversinquiryapp.core.R

/**
 * Each callback defaults to an empty lambda, so a caller only passes the actions it handles. The
 * String given to chatSupport is always the resolved support_faq_link_error text.
 */
@Composable
fun SupportScreen(
    phoneCallSupport: () -> Unit = {},
    chatSupport: (String) -> Unit = {},
    onFaqClick: () -> Unit = {},
    onBackClick: () -> Unit = {}
) {
    // Resources are captured here during composition because stringResource is a composable
    // function and cannot be called from inside a click handler such as the chat button's onClick.
    val context = LocalResources.current
    // The scroll modifier sits on the outer column, so the top bar scrolls away together with the
    // cards instead of staying pinned.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(state = rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the back icon is connected to a caller action, and it forwards directly to
        // onBackClick.
        ApplicationTopBar(
            appBarTitle = stringResource(id = R.string.support_title),
            backIconIsEnable = true,
            appBarButtonAction = {},
            backIconClicked = onBackClick
        )
        // The container color is a fixed ARGB literal rather than a theme value, so this card
        // keeps the same background whatever LocalAppColorScheme provides.
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(
                containerColor = Color(0xFF007042)
            )
        ) {
            // Box stacks its children in order, so the image is drawn first and the text column is
            // laid over it.
            Box {
                // The image is anchored to the bottom-end corner at 151dp. A null
                // contentDescription marks it as decorative for accessibility services.
                Image(
                    painter = painterResource(id = R.drawable.pic_support_background),
                    contentDescription = null,
                    modifier = Modifier
                        .size(151.dp)
                        .align(Alignment.BottomEnd)
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 18.dp, end = 18.dp, top = 22.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    labelW700MelnoTia(
                        text = stringResource(id = R.string.support_description_1),
                        maxFontSize = 16.sp,
                        colorText = Color.White
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // maxLines = 2 limits how tall this description can grow, so a long
                    // translation cannot push the buttons further down.
                    labelW400MelnoTia(
                        text = stringResource(id = R.string.support_description_2),
                        maxFontSize = 12.sp,
                        maxLines = 2,
                        colorText = Color.White
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceAround,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Both buttons carry weight(1f), so each one receives half of the row
                        // width. Because the weights use up all the space, Arrangement.SpaceAround
                        // has no leftover space to spread between them.
                        InquiryElevatedButton(
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 5.dp)
                                .width(IntrinsicSize.Min),
                            buttonText = stringResource(id = R.string.support_phone_number_label),
                            textAndTintIconColor = LocalAppColorScheme.current.statusSuccess,
                            buttonIcon = R.drawable.ic_support_phone,
                            containerColor = LocalAppColorScheme.current.accent02Surface,
                            buttonShape = RoundedCornerShape(10.dp),
                            onClick = phoneCallSupport
                        )
                        // weight is a parent-data modifier, so its position in the chain does not
                        // change its effect. Although the label resource is named
                        // support_faq_label, the click calls chatSupport with the error string
                        // rather than onFaqClick.
                        InquiryElevatedButton(
                            modifier = Modifier
                                .padding(horizontal = 5.dp)
                                .width(IntrinsicSize.Min)
                                .weight(1f),
                            buttonText = stringResource(id = R.string.support_faq_label),
                            textAndTintIconColor = LocalAppColorScheme.current.statusInfo,
                            buttonIcon = R.drawable.ic_support_chat,
                            containerColor = LocalAppColorScheme.current.accent03Surface,
                            buttonShape = RoundedCornerShape(10.dp),
                            onClick = {
                                chatSupport(
                                    context.getString(R.string.support_faq_link_error)
                                )
                            }
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The entire card is clickable and calls onFaqClick, so a tap anywhere on its surface,
        // apart from child elements that handle clicks themselves, opens the FAQ.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onFaqClick),
            colors = CardDefaults.cardColors(
                containerColor = LocalAppColorScheme.current.textSecondary
            ),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 18.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    labelW700MelnoTia(
                        text = stringResource(id = R.string.support_page_title),
                        maxFontSize = 18.sp
                    )
                    // The weighted Spacer takes all remaining row width, which pushes the icon to
                    // the trailing edge whatever the title length.
                    Spacer(modifier = Modifier.weight(1f))
                    // Color.Unspecified turns off tinting, so the drawable keeps its own colors.
                    Icon(
                        modifier = Modifier.size(27.dp),
                        painter = painterResource(id = R.drawable.ic_support_question),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                labelW400MelnoTia(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.support_page_description),
                    maxFontSize = 14.sp,
                    alignText = TextAlign.Start
                )
                Spacer(modifier = Modifier.height(20.dp))
                InquiryElevatedButton(
                    buttonText = stringResource(id = R.string.support_page_frequently_questions),
                    textAndTintIconColor = LocalAppColorScheme.current.primary,
                    containerColor = LocalAppColorScheme.current.primary.copy(
                        alpha = 0.1f
                    ),
                )
            }
        }
    }
}

/**
 * The preview wraps the screen in DriversInquiryAppTheme so that themed values are present, and it
 * relies on the no-op defaults for every callback.
 */
@Preview
@Composable
fun SupportScreenPreview() {
    DriversInquiryAppTheme {
        SupportScreen()
    }
}
