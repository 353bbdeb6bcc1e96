/*
 * Holds the fully qualified class name that acts as the lazy string key for the KeyModule key-set
 * entry.
 */
package com.melnotia.driver.ui.riws.dialogs.viewModels;

public final class SelectCompaniesBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.melnotia.driver.ui.riws.dialogs.viewModels.SelectCompaniesBottomSheetViewModel";

  static SelectCompaniesBottomSheetViewModel keepFieldType;
}
