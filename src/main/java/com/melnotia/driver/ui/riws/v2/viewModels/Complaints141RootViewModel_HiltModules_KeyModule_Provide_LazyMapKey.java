/*
 * Pairs the KeyModule lazy map key's class-name string with a static field of the view model type.
 */
package com.melnotia.driver.ui.riws.v2.viewModels;

public final class Complaints141RootViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static Complaints141RootViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.driver.ui.riws.v2.viewModels.Complaints141RootViewModel";
}
