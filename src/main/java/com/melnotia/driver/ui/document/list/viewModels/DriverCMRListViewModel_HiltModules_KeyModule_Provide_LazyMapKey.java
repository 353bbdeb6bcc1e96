package com.melnotia.driver.ui.document.list.viewModels;

/**
 * The string must equal the class's runtime name, or lookups by it miss.
 */
public final class DriverCMRListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // the @LazyClassKey name as a fully qualified class name
  public static String lazyClassKeyName = "com.melnotia.driver.ui.document.list.viewModels.DriverCMRListViewModel";

  // keeps a reference to the key type
  static DriverCMRListViewModel keepFieldType;
}
