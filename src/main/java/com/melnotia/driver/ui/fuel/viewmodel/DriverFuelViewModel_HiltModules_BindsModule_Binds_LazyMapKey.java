package com.melnotia.driver.ui.fuel.viewmodel;

/**
 * Mirrors the key of the DriverFuelViewModel map entry bound in BindsModule.
 */
public final class DriverFuelViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal DriverFuelViewModel's full class name, or its map entry goes unmatched.
   */
  public static String lazyClassKeyName = "com.melnotia.driver.ui.fuel.viewmodel.DriverFuelViewModel";

  /** Holds a reference to the key type. */
  @SuppressWarnings("unused")
  static DriverFuelViewModel keepFieldType;
}
