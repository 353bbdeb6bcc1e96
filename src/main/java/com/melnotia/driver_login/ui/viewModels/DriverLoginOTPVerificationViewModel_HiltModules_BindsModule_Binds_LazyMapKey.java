/*
 * Holds the OTP verification view model's class name, which is used as the lazy key for
 * BindsModule's map binding.
 */
package com.melnotia.driver_login.ui.viewModels;

public final class DriverLoginOTPVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.melnotia.driver_login.ui.viewModels.DriverLoginOTPVerificationViewModel";

  static DriverLoginOTPVerificationViewModel keepFieldType;
}
