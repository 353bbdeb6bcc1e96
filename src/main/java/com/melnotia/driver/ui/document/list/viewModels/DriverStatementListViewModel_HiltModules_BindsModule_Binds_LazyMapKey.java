package com.melnotia.driver.ui.document.list.viewModels;

/**
 * The string must equal the class's runtime name exactly, or lookups by it miss.
 */
public final class DriverStatementListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // the @LazyClassKey name as a fully qualified class name
  public static String lazyClassKeyName = "com.melnotia.driver.ui.document.list.viewModels.DriverStatementListViewModel";

  // keeps a reference to the key type
  static DriverStatementListViewModel keepFieldType;
}
