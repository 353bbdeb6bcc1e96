/*
 * Keeps the KeyModule entry's lazy class key as the fully qualified class name, plus a typed field
 * naming the view model class.
 */
package com.melnotia.owner.ui.others.loan.dialogs.viewModels;

public final class SelectProvinceBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SelectProvinceBottomSheetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.owner.ui.others.loan.dialogs.viewModels.SelectProvinceBottomSheetViewModel";
}
