package com.melnotia.owner.ui.others.goodRequests.dialogs;

public final class GoodSelectProvinceBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type so it survives code shrinking
  static GoodSelectProvinceBottomSheetViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name, or the lazy key lookup misses it.
   */
  public static String lazyClassKeyName = "com.melnotia.owner.ui.others.goodRequests.dialogs.GoodSelectProvinceBottomSheetViewModel";
}
