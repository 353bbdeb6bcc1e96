package com.melnotia.driver.ui.others.viewModels;

public final class DriverComplaintListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal DriverComplaintListViewModel's full class name, or the map lookup misses it.
   */
  public static String lazyClassKeyName = "com.melnotia.driver.ui.others.viewModels.DriverComplaintListViewModel";

  /** Holds a reference to the key type. */
  @SuppressWarnings("unused")
  static DriverComplaintListViewModel keepFieldType;
}
