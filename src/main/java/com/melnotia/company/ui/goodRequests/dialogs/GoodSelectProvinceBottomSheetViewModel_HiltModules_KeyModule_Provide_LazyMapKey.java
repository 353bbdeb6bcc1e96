package com.melnotia.company.ui.goodRequests.dialogs;

/**
 * Contains the key and other information for binding to a multibinding map.
 */
public final class GoodSelectProvinceBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static GoodSelectProvinceBottomSheetViewModel keepFieldType;

  /**
   * Fully qualified view model name, used as the string form of the map key.
   */
  public static String lazyClassKeyName = "com.melnotia.company.ui.goodRequests.dialogs.GoodSelectProvinceBottomSheetViewModel";
}
