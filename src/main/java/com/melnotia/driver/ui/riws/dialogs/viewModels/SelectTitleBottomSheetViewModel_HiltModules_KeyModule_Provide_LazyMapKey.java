/*
 * String key naming SelectTitleBottomSheetViewModel by its fully qualified name; it must track
 * that class's package and name.
 */
package com.melnotia.driver.ui.riws.dialogs.viewModels;

public final class SelectTitleBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.melnotia.driver.ui.riws.dialogs.viewModels.SelectTitleBottomSheetViewModel";

  static SelectTitleBottomSheetViewModel keepFieldType;
}
