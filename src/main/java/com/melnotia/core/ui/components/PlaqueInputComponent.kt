/*
 * Draws an editable plaque as a bordered, rounded row of three weighted sections: a box captioned
 * ایران holding a two-digit field, a main box with a three-digit field, the series letter and a
 * two-digit field, and a blue strip with a flag and the Latin caption I.R. IRAN, all inside
 * RightToLeftLayout. Each numeric part is built by PlaqueInputIranPersianTextString, which wraps
 * InputFieldStateMelnoTia with a digit keyboard, an optional length cap, transparent borders and
 * cursor-to-end on focus. The entered text lives in the TextFieldState objects handed in, so a
 * caller reads the digits and passes the nullable Int error values through those parameters.
 */
package com.melnotia.core.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.foundation.text.input.placeCursorAtEnd
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.component.InputFieldStateMelnoTia
import com.melnotia.core.designsystem.component.labelW400MelnoTia
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.designsystem.fontsIranYekanXFamily
import com.melnotia.core.ui.utils.RightToLeftLayout
import com.melnotia.driversinquiryapp.core.R

/**
 * Shared size for the main digits and the series letter, which keeps the middle section visually
 * uniform.
 */
val persianPlaqueFontSize = 25.sp
/**
 * Smaller size for the digits in the ایران box, which must fit below its caption in the same 60dp
 * height.
 */
val persianPlaqueIranFontSize = 20.sp

/**
 * With the defaults, each state is remembered inside this composable and never exposed, so a
 * caller can only read the typed digits if it passes its own TextFieldState objects. The three
 * error parameters go unchanged to the matching fields.
 */
@Composable
fun PlaqueInputComponent(
    plaqueItemClick:()->Unit = {},
    backgroundColor: Color = colorResource(R.color.plaque_yellow),
    alphabetLabel:String = "ع",
    partOneNumber: TextFieldState = remember { TextFieldState() },
    isPartOneNumberError: Int? = null,
    partTwoNumber: TextFieldState = remember { TextFieldState() },
    isPartTwoNumberError: Int? = null,
    partThreeNumber:TextFieldState = remember { TextFieldState() },
    isPartThreeNumberError: Int? = null,
) {

    // The same 2dp width is reused for the outer border and the inner divider, so both lines
    // match.
    val borderSizeDp = 2.dp
    val roundCornerSizeDp = 8.dp
    RightToLeftLayout() {

        Column(
            modifier = Modifier
                .padding(4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
        {

            // The border is drawn before the clip, so it follows the same rounded corners, and the
            // clip keeps the background inside them. A tap on the plaque calls plaqueItemClick,
            // which does nothing by default.
            Row (
                modifier = Modifier
                    .height(60.dp)
                    .border(BorderStroke(borderSizeDp, Color.Black), RoundedCornerShape(roundCornerSizeDp))
                    .clip(RoundedCornerShape(roundCornerSizeDp))
                    .background(backgroundColor)
                    .clickable {
                        plaqueItemClick()
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ){





                // The weights share the row's width left after the fixed 2dp divider: 1 + 3 + 0.6
                // = 4.6, so this box gets about 22%, the middle box about 65% and the blue strip
                // about 13%.
                Box(

                    modifier = Modifier
                        .fillMaxWidth()
                        .background(backgroundColor)
                        .weight(1f),
                    contentAlignment = Alignment.Center,
                ){
                    Column(
                        modifier = Modifier
                            .padding(2.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally

                    ){


                        labelW600MelnoTia(
                            modifier= Modifier .padding(0.dp),
                            text ="ایران",
                            maxFontSize = 14.sp,
                            colorText = Color.Black
                        )

                        // The weight lets the field take the column height left under the caption,
                        // and its input is capped at two characters.
                        PlaqueInputIranPersianTextString(modifier = Modifier
                            .padding(0.dp)
                            .weight(1f), partThreeNumber, isPartThreeNumberError, maxLength = 2, fontSize = persianPlaqueIranFontSize)


                    }

                }



                // The divider fills the row height and separates the ایران box from the main
                // number box.
                VerticalDivider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(borderSizeDp)
                    ,
                    color = Color.Black
                )


                // In the middle box, the weights inside the row (2, 1 and 1) give the three-digit
                // field half the width and the letter and the two-digit field a quarter each.
                Box (

                    modifier = Modifier
                        .fillMaxWidth()
                        .background(backgroundColor)
                        .weight(3f),
                    contentAlignment = Alignment.TopCenter,


                    ){


                    Row (
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                        ){

                            // Capped at three characters. For example, typing a fourth digit after
                            // 123 is rejected by the maxLength transformation, and the text stays
                            // 123.
                            PlaqueInputIranPersianTextString(modifier = Modifier
                                .wrapContentWidth()
                                .weight(2f)
                                .padding(0.dp), partTwoNumber, isPartTwoNumberError, maxLength = 3, fontSize = persianPlaqueFontSize)

                            // The series letter is a plain label, not an input, so it changes only
                            // through alphabetLabel.
                            PlaqueInputPersianTextString(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(0.dp),text = alphabetLabel)




                            PlaqueInputIranPersianTextString(modifier = Modifier
                                .wrapContentWidth()
                                .weight(1f)
                                .padding(0.dp), partOneNumber, isPartOneNumberError, maxLength = 2, fontSize = persianPlaqueFontSize)



                    }

                }


                // This strip has no fillMaxWidth, and its colour is fixed to plaque_blue, not
                // backgroundColor.
                Box(
                    modifier = Modifier
                        .background(colorResource(R.color.plaque_blue))
                        .weight(0.6f),
                    contentAlignment = Alignment.TopCenter,
                ){
                    Column(
                        modifier = Modifier
                            .padding(4.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ){

                        // ContentScale.Fit keeps the flag's aspect ratio inside its slot. It has
                        // no contentDescription because it is decorative.
                        Image(modifier = Modifier
                            .fillMaxWidth()
                            .height(8.dp)
                            .padding(2.dp)
                            .weight(1f),
                            alignment = Alignment.Center,
                            contentScale = ContentScale.Fit,
                            painter = painterResource(
                                R.drawable
                                    .plaque_iran_flag
                            ),
                            contentDescription = null

                        )


                        // The \n splits the caption into two lines, I.R. above IRAN.
                        PlaqueInputEnglishTextString(modifier = Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Min)
                            .background(Color.Transparent)
                            .padding(2.dp)
                            .weight(1f), "I.R.\nIRAN", Color.White)


                    }

                }


            }

        }



    }



}



/**
 * Builds one numeric part of the plaque. Passing maxLength as null leaves the length uncapped.
 */
@Composable
fun PlaqueInputIranPersianTextString(modifier: Modifier= Modifier,state: TextFieldState = remember { TextFieldState() }, isError:Int? = null, fontSize: TextUnit = persianPlaqueFontSize,maxLength: Int? = null){

    // The controller can be null when no software keyboard is available, so it is used only
    // through a safe call below.
    val controller: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current


    // Keyed on state, so the listener is rebuilt if a different TextFieldState is passed. On
    // gaining focus it moves the cursor to the end, so new digits append instead of landing
    // mid-number.
    val onFocusChanged: (FocusState) -> Unit = remember(state) {
        {
            if (it.isFocused) {
                state.edit {
                    placeCursorAtEnd()
                }
            }
        }
    }

    // The focus listener is chained after the caller's modifier, which keeps the caller's weights
    // and padding.
    val modifierPerPart = modifier.onFocusChanged(onFocusChanged)

    // The keyboard is numeric, and its IME action is Next.
    val optionsVal = KeyboardOptions(
        keyboardType = KeyboardType.Number,
        imeAction = ImeAction.Next
    )

    // Remembered per controller. Any keyboard action from this field runs this, so the keyboard is
    // hidden, and nothing happens when the controller is null.
    val onDoneVal: () -> Unit = remember(controller) {
        {
            controller?.hide()
        }

    }

    // The borders and the focused container are transparent, so the plaque's own border and
    // background show instead of an outlined box.
    val inputFieldColors = OutlinedTextFieldDefaults.colors(
        focusedBorderColor = Color.Transparent,
        unfocusedBorderColor = Color.Transparent,
        disabledBorderColor = Color.Transparent,
        focusedContainerColor = Color.Transparent,
        )


    // With zero content padding the text fits in the 60dp row. When maxLength is null the bare
    // InputTransformation companion is passed, which leaves the input unchanged.
    InputFieldStateMelnoTia(
        modifier = modifierPerPart,
        state = state,
        fontSize = fontSize,
        textAlign= TextAlign.Center,
        inputTransformation = if(maxLength!=null) InputTransformation.maxLength(maxLength) else InputTransformation,
        keyboardOptions = optionsVal,
        contentPadding = OutlinedTextFieldDefaults.contentPadding(0.dp,0.dp,0.dp,0.dp),
        lineLimits = TextFieldLineLimits.SingleLine,
        isError = isError,
        onKeyboardAction = onDoneVal,
        colors = inputFieldColors,
        )



}

@Composable
fun PlaqueInputEnglishTextString(modifier: Modifier= Modifier, text:String = "I.R.\nIRAN", contentColor: Color = Color.White){


    // An 8sp maximum with a 10sp line height fits the two caption lines in the narrow blue strip.
    // TextDirection.Ltr keeps the Latin text reading left to right inside the right-to-left
    // layout.
    labelW400MelnoTia(modifier = modifier.background(Color.Transparent), text = text, maxFontSize = 8.sp, lineHeight = 10.sp, fontFamily = fontsIranYekanXFamily, colorText = contentColor, textDirection = TextDirection.Ltr, alignText = TextAlign.Start)

}
@Composable
fun PlaqueInputEnglishTextStringPreview(modifier: Modifier = Modifier){

    DriversInquiryAppTheme() {






    }




}
@Composable
fun PlaqueInputPersianTextString(modifier: Modifier = Modifier, text:String = "ع", contentColor: Color = Color.Black){

    // The letter uses the bold 700 label and the same maximum size as the main digits, centred in
    // its quarter of the middle row.
    labelW700MelnoTia(modifier = modifier, text = text, maxFontSize = persianPlaqueFontSize, colorText = contentColor, fontFamily = fontsIranYekanXFamily, alignText = TextAlign.Center)

}
