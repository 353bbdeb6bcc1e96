/*
 * Holds the view model's class name as the lazy map key for BindsModule's binding.
 */
package com.melnotia.driver.ui.viewmodel;

public final class DriverHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.melnotia.driver.ui.viewmodel.DriverHomeViewModel";

  static DriverHomeViewModel keepFieldType;
}
