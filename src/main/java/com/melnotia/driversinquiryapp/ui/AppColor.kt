package com.melnotia.driversinquiryapp.ui

import androidx.compose.ui.graphics.Color

/** The snackbar colours of InquiryApp: green for success, red for failure, white text. */
object AppColor {
    val SUCCESS_COLOR = Color(0xFF2E7D32)
    val FAILURE_COLOR = Color(0xFFC62828)
    val WARNING_COLOR = Color(0xFFB45309)
    val INFO_COLOR = Color(0xFF1565C0)
    val WHITE_COLOR = Color.White
}
