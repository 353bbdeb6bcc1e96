package com.melnotia.driver.ui.fuel.viewmodel;

public final class DriverFuelEmptyTruckViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal DriverFuelEmptyTruckViewModel's fully qualified name for lazy class-key lookups.
   */
  public static String lazyClassKeyName = "com.melnotia.driver.ui.fuel.viewmodel.DriverFuelEmptyTruckViewModel";

  // Keep field referenced to prevent stripping from R8 optimization.
  static DriverFuelEmptyTruckViewModel keepFieldType = null;
}
