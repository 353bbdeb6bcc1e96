package com.melnotia.driver.ui.fuel.viewmodel;

public final class DriverFuelStationListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal DriverFuelStationListViewModel's fully qualified name for lazy class-key lookups.
   */
  public static String lazyClassKeyName = "com.melnotia.driver.ui.fuel.viewmodel.DriverFuelStationListViewModel";

  // Keep field referenced to prevent stripping from R8 optimization.
  static DriverFuelStationListViewModel keepFieldType = null;
}
