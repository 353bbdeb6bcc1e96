package com.melnotia.driver.ui.fuel.viewmodel;

public final class DriverFuelStationsAsMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal DriverFuelStationsAsMapViewModel's fully qualified name for lazy class-key lookups.
   */
  public static String lazyClassKeyName = "com.melnotia.driver.ui.fuel.viewmodel.DriverFuelStationsAsMapViewModel";

  // Keep field referenced to prevent stripping from R8 optimization.
  static DriverFuelStationsAsMapViewModel keepFieldType = null;
}
