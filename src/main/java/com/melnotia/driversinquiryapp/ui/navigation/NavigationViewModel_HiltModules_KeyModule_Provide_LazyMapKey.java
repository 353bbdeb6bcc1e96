/*
 * String form of the KeyModule map key; the typed field keeps NavigationViewModel referenced.
 */
package com.melnotia.driversinquiryapp.ui.navigation;

public final class NavigationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static NavigationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.driversinquiryapp.ui.navigation.NavigationViewModel";
}
