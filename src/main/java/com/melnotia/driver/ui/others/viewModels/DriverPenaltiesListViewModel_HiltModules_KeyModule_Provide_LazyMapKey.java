package com.melnotia.driver.ui.others.viewModels;

public final class DriverPenaltiesListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal DriverPenaltiesListViewModel's full class name, or the map lookup misses it.
   */
  public static String lazyClassKeyName = "com.melnotia.driver.ui.others.viewModels.DriverPenaltiesListViewModel";

  /** Holds a reference to the key type. */
  @SuppressWarnings("unused")
  static DriverPenaltiesListViewModel keepFieldType;
}
