/*
 * Lays out the login captcha as a centered column: a fixed-size image of the server's bitmap sits
 * above a full-width text field that edits the caller's TextFieldState, so the caller reads the
 * typed answer from the same object it passed in.
 */
package com.melnotia.core.ui.components

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.InputFieldStateMelnoTia
import com.melnotia.driversinquiryapp.core.R

/**
 * The captcha that the server asks for after a failed username login: its picture and the field
 * for the text that the next try sends with it.
 */
@Composable
fun CaptchaInput(image: Bitmap, state: TextFieldState) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.height(16.dp))
        // The bitmap goes into a fixed 150 by 50 dp box, so captchas of any pixel size take the
        // same space.
        Image(
            bitmap = image.asImageBitmap(),
            contentDescription = stringResource(R.string.login_captcha),
            modifier = Modifier.size(150.dp, 50.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The keyboard opens in number mode, and the text is aligned to the end side of the
        // current layout direction rather than to the start.
        InputFieldStateMelnoTia(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            label = R.string.login_captcha,
            textColor = LocalAppColorScheme.current.textPrimary,
            textAlign = TextAlign.End,
            shape = RoundedCornerShape(24.dp),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
    }
}
