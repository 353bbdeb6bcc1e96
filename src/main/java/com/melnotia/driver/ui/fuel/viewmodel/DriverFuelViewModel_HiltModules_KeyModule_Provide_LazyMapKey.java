package com.melnotia.driver.ui.fuel.viewmodel;

public final class DriverFuelViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal DriverFuelViewModel's full class name, or its KeyModule entry goes unmatched.
   */
  public static String lazyClassKeyName = "com.melnotia.driver.ui.fuel.viewmodel.DriverFuelViewModel";

  /** Holds a reference to the key type. */
  @SuppressWarnings("unused")
  static DriverFuelViewModel keepFieldType;
}
