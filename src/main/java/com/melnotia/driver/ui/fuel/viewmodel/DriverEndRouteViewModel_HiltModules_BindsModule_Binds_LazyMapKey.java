package com.melnotia.driver.ui.fuel.viewmodel;

public final class DriverEndRouteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal DriverEndRouteViewModel's fully qualified name for lazy class-key lookups.
   */
  public static String lazyClassKeyName = "com.melnotia.driver.ui.fuel.viewmodel.DriverEndRouteViewModel";

  // Keep field referenced to prevent stripping from R8 optimization.
  static DriverEndRouteViewModel keepFieldType = null;
}
