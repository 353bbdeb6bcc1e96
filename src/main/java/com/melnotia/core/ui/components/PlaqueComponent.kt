/*
 * Draws a rounded, bordered, clickable plate as one Row with four parts. The parts are a region
 * block (a fixed "ايران" label over iranNumber), a 2dp black divider, a block holding the two
 * number parts around the letter, and a blue strip with a flag image and two-line English text.
 * PlaqueComponent keeps no state, and a tap only invokes plaqueItemClick. Each of the three
 * smaller text composables uses IranYekanX and wraps its Text in LeftToRightLayout; the two
 * Persian variants differ only in which top-level font size they read.
 */
package com.melnotia.core.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.core.designsystem.FontsIranYekanXFamily
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.utils.LeftToRightLayout
import com.melnotia.core.ui.utils.RightToLeftLayout
import com.melnotia.driversinquiryapp.core.R

/**
 * Texts are shown as given, with no length or format check, so a longer partTwoNumber just
 * competes for the same half of the number block. backgroundColor fills the region and number
 * blocks, while the blue strip always uses plaque_blue.
 */
@Composable
fun PlaqueComponent(
    plaqueItemClick: () -> Unit = {},
    backgroundColor: Color = colorResource(R.color.plaque_yellow),
    iranNumber: String = "20",
    alphabetLabel: String = "ل",
    partOneNumber: String = "12",
    partTwoNumber: String = "345"
) {
    // The plate's children are declared region-first. Row places them in the current layout
    // direction, so the side each block lands on depends on the direction this wrapper sets.
    RightToLeftLayout {
        Column(
            modifier = Modifier.padding(4.dp)
        ) {
            // The border comes first in the chain, so its stroke is drawn over the background.
            // clip comes before background and clickable, so both the fill and the press
            // indication stay inside the 8dp corners. Width after the 2dp divider is split by
            // weight: with 230dp left, the region gets 1/4.6 (50dp), the numbers 3/4.6 (150dp) and
            // the strip 0.6/4.6 (30dp).
            Row(
                modifier = Modifier
                    .height(60.dp)
                    .border(
                        shape = RoundedCornerShape(8.dp),
                        border = BorderStroke(
                            2.dp,
                            LocalAppColorScheme.current.borderDefault
                        )
                    )
                    .clip(RoundedCornerShape(8.dp))
                    .background(backgroundColor)
                    .clickable { plaqueItemClick() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Region code section
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(backgroundColor)
                        .weight(1f),
                    contentAlignment = Alignment.Center,
                ) {
                    // The label holding iranNumber has weight 1f, so it takes whatever height the
                    // fixed label above leaves in this column.
                    Column(
                        modifier = Modifier.padding(2.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        labelW600MelnoTia(
                            modifier = Modifier.padding(0.dp),
                            text = "ایران", maxFontSize = 14.sp, colorText = Color.Black
                        )
                        labelW700MelnoTia(
                            modifier = Modifier
                                .weight(1f)
                                .padding(0.dp),
                            text = iranNumber, maxFontSize = 24.sp, colorText = Color.Black
                        )
                    }
                }

                // The divider has no weight and takes only its 2dp of width; fillMaxHeight
                // stretches it across the 60dp row.
                VerticalDivider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(2.dp),
                    color = Color.Black
                )

                // Main number section
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(backgroundColor)
                        .weight(3f),
                    contentAlignment = Alignment.TopCenter,
                ) {
                    // Weights 2:1:1 give partTwoNumber half the block and the letter and
                    // partOneNumber a quarter each, so a 160dp block splits into 80, 40 and 40dp.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.Top
                    ) {
                        // This label is declared before the letter and partOneNumber, so its place
                        // relative to them follows the layout direction, as in the outer row.
                        labelW600MelnoTia(
                            modifier = Modifier.weight(2f),
                            text = partTwoNumber,
                            maxFontSize = 28.sp,
                            colorText = Color.Black,
                            alignText = TextAlign.Center
                        )

                        labelW600MelnoTia(
                            modifier = Modifier
                                .weight(1f)
                                .padding(0.dp),
                            text = alphabetLabel,
                            maxFontSize = 28.sp,
                            colorText = Color.Black,
                            alignText = TextAlign.Center
                        )


                        labelW600MelnoTia(
                            modifier = Modifier
                                .weight(1f)
                                .padding(0.dp),
                            text = partOneNumber,
                            maxFontSize = 28.sp,
                            colorText = Color.Black,
                            alignText = TextAlign.Center
                        )
                    }
                }
                // Blue flag strip
                Box(
                    modifier = Modifier
                        .background(colorResource(R.color.plaque_blue))
                        .weight(0.6f),
                    contentAlignment = Alignment.TopCenter,
                ) {
                    // The Image and the text both have weight 1f, so the strip's height is split
                    // evenly between the flag and the "I.R. IRAN" label.
                    Column(
                        modifier = Modifier.padding(4.dp),
                    ) {
                        Image(
                            painter = painterResource(R.drawable.plaque_iran_flag),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(8.dp)
                                .padding(2.dp)
                                .weight(1f),
                            contentScale = ContentScale.Fit,
                        )

                        // The "\n" breaks the label into two lines, and the 10sp line height keeps
                        // them close together.
                        PlaqueEnglishTextString(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(2.dp)
                                .weight(1f),
                            textAsString = "I.R.\nIRAN",
                            color = Color.White,
                        )
                    }
                }
            }
        }
    }
}

/**
 * PlaquePersianTextString reads this size; persianIranFontSize below is the smaller size that
 * PlaqueIranPersianTextString reads.
 */
val persianFontSize = 30.sp
val persianIranFontSize = 25.sp

/**
 * The explicit fontSize, lineHeight, font family and alignment override the matching fields of
 * titleSmall, which supplies only the rest of the style. TextAlign.Start resolves against the
 * layout direction that LeftToRightLayout provides.
 */
@Composable
fun PlaqueEnglishTextString(
    modifier: Modifier = Modifier,
    textAsString: String = "I.R.\nIRAN",
    color: Color = Color.White
) {
    LeftToRightLayout {
        Text(
            text = textAsString,
            modifier = modifier,
            color = color,
            fontSize = 10.sp,
            fontFamily = FontsIranYekanXFamily,
            textAlign = TextAlign.Start,
            lineHeight = 10.sp,
            style = MaterialTheme.typography.titleSmall
        )
    }
}

/**
 * Draws bold, centred text at persianFontSize; changing that top-level value resizes every caller
 * at once.
 */
@Composable
fun PlaquePersianTextString(
    modifier: Modifier = Modifier,
    textAsString: String = "11",
    color: Color = Color.Black
) {
    LeftToRightLayout {
        Text(
            text = textAsString,
            modifier = modifier,
            color = color,
            fontSize = persianFontSize,
            fontWeight = FontWeight.Bold,
            fontFamily = FontsIranYekanXFamily,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Matches PlaquePersianTextString except that it reads persianIranFontSize, so the two differ only
 * in size.
 */
@Composable
fun PlaqueIranPersianTextString(
    modifier: Modifier = Modifier,
    textAsString: String = "11",
    color: Color = Color.Black
) {
    LeftToRightLayout {
        Text(
            text = textAsString,
            modifier = modifier,
            color = color,
            fontSize = persianIranFontSize,
            fontWeight = FontWeight.Bold,
            fontFamily = FontsIranYekanXFamily,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
