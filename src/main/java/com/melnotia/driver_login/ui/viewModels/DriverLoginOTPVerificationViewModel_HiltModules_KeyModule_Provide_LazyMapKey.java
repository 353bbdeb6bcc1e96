package com.melnotia.driver_login.ui.viewModels;

/**
 * A class that exists only to generate a lazy map key for Hilt.
 */
public final class DriverLoginOTPVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DriverLoginOTPVerificationViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name, since that string is the lazy map key.
   */
  public static String lazyClassKeyName =
      "com.melnotia.driver_login.ui.viewModels.DriverLoginOTPVerificationViewModel";
}
