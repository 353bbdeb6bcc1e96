/*
 * String key naming SelectProvinceBottomSheetViewModel by its fully qualified name; keep it in
 * step with that class's location.
 */
package com.melnotia.driver.ui.riws.dialogs.viewModels;

public final class SelectProvinceBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.melnotia.driver.ui.riws.dialogs.viewModels.SelectProvinceBottomSheetViewModel";

  static SelectProvinceBottomSheetViewModel keepFieldType;
}
