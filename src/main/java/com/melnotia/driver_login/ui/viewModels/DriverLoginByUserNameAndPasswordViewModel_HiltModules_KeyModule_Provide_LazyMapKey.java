/*
 * Holds the user-name-and-password login view model's class name, which is used as the lazy key
 * for KeyModule's map entry.
 */
package com.melnotia.driver_login.ui.viewModels;

public final class DriverLoginByUserNameAndPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.melnotia.driver_login.ui.viewModels.DriverLoginByUserNameAndPasswordViewModel";

  static DriverLoginByUserNameAndPasswordViewModel keepFieldType;
}
