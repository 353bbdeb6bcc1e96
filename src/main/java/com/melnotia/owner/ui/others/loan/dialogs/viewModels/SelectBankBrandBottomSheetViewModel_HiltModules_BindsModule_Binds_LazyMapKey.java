/*
 * Records the BindsModule entry's lazy class key as a fully qualified name string, together with a
 * typed field of the view model class.
 */
package com.melnotia.owner.ui.others.loan.dialogs.viewModels;

public final class SelectBankBrandBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SelectBankBrandBottomSheetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.owner.ui.others.loan.dialogs.viewModels.SelectBankBrandBottomSheetViewModel";
}
