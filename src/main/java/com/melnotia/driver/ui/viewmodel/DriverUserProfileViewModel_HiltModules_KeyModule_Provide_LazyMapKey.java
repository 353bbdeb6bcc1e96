/*
 * Holds the view model's class name, which is used as the lazy key for KeyModule's map entry.
 */
package com.melnotia.driver.ui.viewmodel;

public final class DriverUserProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.melnotia.driver.ui.viewmodel.DriverUserProfileViewModel";

  static DriverUserProfileViewModel keepFieldType;
}
