package com.melnotia.driver.ui.fuel.viewmodel;

public final class CitySelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal CitySelectionViewModel's fully qualified name for lazy class-key lookups.
   */
  public static String lazyClassKeyName = "com.melnotia.driver.ui.fuel.viewmodel.CitySelectionViewModel";

  // Keep field referenced to prevent stripping from R8 optimization.
  static CitySelectionViewModel keepFieldType = null;
}
