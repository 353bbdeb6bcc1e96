package com.melnotia.driversinquiryapp.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.MelnoTia.DriversInquiry";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 76;
  public static final String VERSION_NAME = "3.2.2";
  public static final String AppCenterSecretKey = "YOUR_APPCENTER_SECRET";
}
