/*
 * Holds the phone-number login view model's class name, which is used as the lazy key for
 * BindsModule's map binding.
 */
package com.melnotia.driver_login.ui.viewModels;

public final class DriverLoginByPhoneNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.melnotia.driver_login.ui.viewModels.DriverLoginByPhoneNumberViewModel";

  static DriverLoginByPhoneNumberViewModel keepFieldType;
}
