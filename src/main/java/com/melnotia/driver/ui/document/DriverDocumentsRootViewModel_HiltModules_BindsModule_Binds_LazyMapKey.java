/*
 * Pairs the lazy class key's string name with a typed static field that keeps
 * DriverDocumentsRootViewModel referenced.
 */
package com.melnotia.driver.ui.document;

public final class DriverDocumentsRootViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DriverDocumentsRootViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.driver.ui.document.DriverDocumentsRootViewModel";
}
