/*
 * Stores the fully qualified class name used as the lazy key of the BindsModule entry, alongside a
 * typed field referencing the view model class.
 */
package com.melnotia.owner.ui.others.loan.dialogs.viewModels;

public final class SelectBankBranchBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SelectBankBranchBottomSheetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.owner.ui.others.loan.dialogs.viewModels.SelectBankBranchBottomSheetViewModel";
}
