package com.melnotia.driversinquiryapp

import dagger.hilt.android.HiltAndroidApp

/** The application class the manifest names; Hilt_MyApplication builds the Dagger component. */
@HiltAndroidApp
class MyApplication : Hilt_MyApplication()
