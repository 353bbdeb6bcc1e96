/*
 * Provides right-to-left label composables that differ mainly in font weight. Each one folds its
 * parameters into a TextStyle with a fixed weight and 0.2 sp letter spacing. It then passes that
 * style to Material Text or to BasicText, with step-based auto sizing between minFontSize and
 * maxFontSize. They share no state, and their only ambient read is the app color scheme, which
 * supplies the default text color.
 */
package com.melnotia.core.designsystem.component

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.melnotia.core.designsystem.FontsIranYekanXFamily
import com.melnotia.core.designsystem.LocalAppColorScheme

/**
 * Renders a plain string at weight 400, with the default color read from LocalAppColorScheme
 * during composition. The 16.8 sp default line height is 1.2 times the 14 sp maximum and does not
 * follow autoSize, so at 12 sp the line spacing becomes 1.4 times the font size.
 */
@Composable
fun labelW400MelnoTia(
    modifier: Modifier = Modifier,
    text: String = "متن پیش فرض",
    maxFontSize: TextUnit = 14.sp,
    minFontSize: TextUnit = 12.sp,
    lineHeight : TextUnit = 16.8.sp,
    fontFamily: FontFamily = FontsIranYekanXFamily,
    maxLines: Int? = 1,
    colorText: Color = LocalAppColorScheme.current.textPrimary,
    textOverflow: TextOverflow = TextOverflow.Ellipsis,
    alignText: TextAlign = TextAlign.Start,
    textDirection: TextDirection = TextDirection.Rtl,
    decoration: TextDecoration = TextDecoration.None,
) {
    // Font size is left unspecified here; autoSize picks it between min and max.
    val style= TextStyle(
        fontFamily = fontFamily,
        color = colorText,
        fontWeight = FontWeight.W400,
        letterSpacing = 0.2.sp,
        textAlign = alignText ,
        textDecoration = decoration,
        textDirection = textDirection , lineHeight = lineHeight
    )
    // Text gets no color argument, so the color set in style is used. With the defaults, sizes
    // step by 1 sp through 12, 13 and 14 sp. If even minFontSize does not fit, textOverflow cuts
    // the text, with an ellipsis by default. A null maxLines becomes Int.MAX_VALUE, which means no
    // line limit.
    Text(
        modifier = modifier,

        autoSize = TextAutoSize.StepBased(
            minFontSize = minFontSize ,
            maxFontSize = maxFontSize ,
            stepSize = 1.sp
        ),
        text = text,
        overflow = textOverflow,
        maxLines = maxLines ?: Int.MAX_VALUE,

        textAlign = alignText,
        style = style

    )
}





/**
 * Same as labelW400MelnoTia but takes an AnnotatedString. The default text is built with
 * AnnotatedString.fromHtml, so its <b> runs become bold spans over the W400 base weight.
 */
@Composable
fun labelW400MelnoTiaAnnotatedString(
    modifier: Modifier = Modifier,
    text: AnnotatedString = AnnotatedString.fromHtml("<b>شماره ملی </b>و <b>شماره تلفن همراه</b> راننده باید در <b>سامانه کارت هوشمند</b> ثبت شده باشد."),
    maxFontSize: TextUnit = 14.sp,
    minFontSize: TextUnit = 12.sp,
    lineHeight : TextUnit = 16.8.sp,
    fontFamily: FontFamily = FontsIranYekanXFamily,
    maxLines: Int? = 1,
    colorText: Color = LocalAppColorScheme.current.textPrimary,
    textOverflow: TextOverflow = TextOverflow.Ellipsis,
    alignText: TextAlign = TextAlign.Start,
    textDirection: TextDirection = TextDirection.Rtl,
    decoration: TextDecoration = TextDecoration.None,
) {
    // Span styles inside text override these values for the ranges they cover, so only unstyled
    // ranges keep W400 and colorText.
    val style= TextStyle(
        fontFamily = fontFamily,
        color = colorText,
        fontWeight = FontWeight.W400,
        letterSpacing = 0.2.sp,
        textAlign = alignText ,
        textDecoration = decoration,
        textDirection = textDirection , lineHeight = lineHeight
    )
    // Resolves to the AnnotatedString overload of Text. Sizing, line limit and overflow behave as
    // in labelW400MelnoTia, and spans without their own font size follow the auto size.
    Text(
        modifier = modifier,

        autoSize = TextAutoSize.StepBased(
            minFontSize = minFontSize ,
            maxFontSize = maxFontSize ,
            stepSize = 1.sp
        ),
        text = text,
        overflow = textOverflow,
        maxLines = maxLines ?: Int.MAX_VALUE,

        textAlign = alignText,
        style = style

    )
}

/**
 * Weight 500 variant drawn with foundation BasicText rather than Material Text.
 */
@Composable
fun labelW500MelnoTia(
    modifier: Modifier = Modifier,
    text: String = "متن پیش فرض",
    maxFontSize: TextUnit = 14.sp,
    minFontSize: TextUnit = 12.sp,
    lineHeight : TextUnit = 16.8.sp,
    fontFamily: FontFamily = FontsIranYekanXFamily,
    maxLines: Int? = 1,
    colorText: Color = LocalAppColorScheme.current.textPrimary,
    textOverflow: TextOverflow = TextOverflow.Ellipsis,
    alignText: TextAlign = TextAlign.Start,
    textDirection: TextDirection = TextDirection.Rtl,
    decoration: TextDecoration = TextDecoration.None,
) {
    // BasicText takes no textAlign argument, so alignText reaches layout only through this style.
    // Here colorText likewise arrives only through style.color.
    val style= TextStyle(
        fontFamily = fontFamily,
        color = colorText,
        fontWeight = FontWeight.W500,
        letterSpacing = 0.2.sp,
        textAlign = alignText ,
        textDecoration = decoration,
        textDirection = textDirection , lineHeight = lineHeight
    )

    // No color producer is passed, so the glyphs take style.color. A null maxLines again means
    // Int.MAX_VALUE lines.
    BasicText(
        text = text, autoSize = TextAutoSize.StepBased(
            minFontSize = minFontSize ,
            maxFontSize = maxFontSize ,
            stepSize = 1.sp
        ),
        overflow = textOverflow,
        maxLines = maxLines ?: Int.MAX_VALUE,
        modifier = modifier  ,

        style = style
    )
}

/**
 * Weight 600 variant on BasicText that passes the color a second time as a ColorProducer.
 */
@Composable
fun labelW600MelnoTia(
    modifier: Modifier = Modifier,
    text: String = "متن پیش فرض",
    maxFontSize: TextUnit = 14.sp,
    minFontSize: TextUnit = 12.sp,
    lineHeight : TextUnit = 16.8.sp,
    fontFamily: FontFamily = FontsIranYekanXFamily,
    maxLines: Int? = 1,
    colorText: Color = LocalAppColorScheme.current.textPrimary,
    textOverflow: TextOverflow = TextOverflow.Ellipsis,
    alignText: TextAlign = TextAlign.Start,
    textDirection: TextDirection = TextDirection.Rtl,
    decoration: TextDecoration = TextDecoration.None,
) {
    val style= TextStyle(
        fontFamily = fontFamily,
        color = colorText,
        fontWeight = FontWeight.W600,
        letterSpacing = 0.2.sp,
        textAlign = alignText ,
        textDecoration = decoration,
        textDirection = textDirection , lineHeight = lineHeight
    )
    // Keyed on colorText, remember keeps one producer instance until the color changes, so a
    // recomposition with the same color hands BasicText the same object. BasicText uses the
    // producer's color in place of style.color.
    val textColor = remember(colorText) { ColorProducer { colorText } }
    // Sizing and overflow match the other variants: sizes step by 1 sp between minFontSize and
    // maxFontSize, and textOverflow applies if the minimum still does not fit.
    BasicText(
        text = text, modifier = modifier  ,
        autoSize = TextAutoSize.StepBased(
            minFontSize = minFontSize ,
            maxFontSize = maxFontSize ,
            stepSize = 1.sp
        ),
        overflow = textOverflow,
        maxLines = maxLines ?: Int.MAX_VALUE,

        style = style,
        color = textColor
    )
}

/**
 * Weight 700 variant on Material Text, otherwise shaped like labelW400MelnoTia.
 */
@Composable
fun labelW700MelnoTia(
    modifier: Modifier = Modifier,
    text: String = "متن پیش فرض",
    maxFontSize: TextUnit = 14.sp,
    minFontSize: TextUnit = 12.sp,
    lineHeight : TextUnit = 16.8.sp,
    fontFamily: FontFamily = FontsIranYekanXFamily,
    maxLines: Int? = 1,
    colorText: Color = LocalAppColorScheme.current.textPrimary,
    textOverflow: TextOverflow = TextOverflow.Ellipsis,
    alignText: TextAlign = TextAlign.Start,
    textDirection: TextDirection = TextDirection.Rtl,
    decoration: TextDecoration = TextDecoration.None,
) {
    val style= TextStyle(
        fontFamily = fontFamily,
        color = colorText,
        fontWeight = FontWeight.W700,
        letterSpacing = 0.2.sp,
        textAlign = alignText ,
        textDecoration = decoration,
        textDirection = textDirection , lineHeight = lineHeight
    )

    // Unlike labelW400MelnoTia, no textAlign argument is passed here, so Text falls back to the
    // alignText stored in style.
    Text(
        text = text, modifier = modifier  ,
        autoSize = TextAutoSize.StepBased(
            minFontSize = minFontSize ,
            maxFontSize = maxFontSize ,
            stepSize = 1.sp
        ),
        overflow = textOverflow,
        maxLines = maxLines ?: Int.MAX_VALUE,

        style = style,

        )
}

/**
 * Weight 900 variant on Material Text, with the same parameters and defaults as the others.
 */
@Composable
fun labelW900MelnoTia(
    modifier: Modifier = Modifier,
    text: String = "متن پیش فرض",
    maxFontSize: TextUnit = 14.sp,
    minFontSize: TextUnit = 12.sp,
    lineHeight : TextUnit = 16.8.sp,
    fontFamily: FontFamily = FontsIranYekanXFamily,
    maxLines: Int? = 1,
    colorText: Color = LocalAppColorScheme.current.textPrimary,
    textOverflow: TextOverflow = TextOverflow.Ellipsis,
    alignText: TextAlign = TextAlign.Start,
    textDirection: TextDirection = TextDirection.Rtl,
    decoration: TextDecoration = TextDecoration.None,
) {
    // FontWeight(900) equals FontWeight.W900 in value, because FontWeight compares by its numeric
    // weight.
    val style= TextStyle(
        fontFamily = fontFamily,
        color = colorText,
        fontWeight = FontWeight(900),
        letterSpacing = 0.2.sp,
        textAlign = alignText ,
        textDecoration = decoration,
        textDirection = textDirection , lineHeight = lineHeight
    )

    // Same call shape as labelW700MelnoTia; only the weight in style differs.
    Text(
        text = text, modifier = modifier  ,
        autoSize = TextAutoSize.StepBased(
            minFontSize = minFontSize ,
            maxFontSize = maxFontSize ,
            stepSize = 1.sp
        ),
        overflow = textOverflow,
        maxLines = maxLines ?: Int.MAX_VALUE,

        style = style,

        )
}
