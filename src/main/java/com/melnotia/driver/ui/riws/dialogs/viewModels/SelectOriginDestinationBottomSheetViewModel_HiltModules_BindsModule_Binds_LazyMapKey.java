/*
 * Holds the fully qualified class name used as the lazy string key for the BindsModule map entry
 * of this view model.
 */
package com.melnotia.driver.ui.riws.dialogs.viewModels;

public final class SelectOriginDestinationBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.melnotia.driver.ui.riws.dialogs.viewModels.SelectOriginDestinationBottomSheetViewModel";

  static SelectOriginDestinationBottomSheetViewModel keepFieldType;
}
