package com.melnotia.driver.ui.others.viewModels;

public final class DriverTrainingListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal DriverTrainingListViewModel's full class name, or the map lookup misses it.
   */
  public static String lazyClassKeyName = "com.melnotia.driver.ui.others.viewModels.DriverTrainingListViewModel";

  /** Holds a reference to the key type. */
  @SuppressWarnings("unused")
  static DriverTrainingListViewModel keepFieldType;
}
