/*
 * Holds UpdateBankBranchViewModel's fully qualified class name as a string key, next to a static
 * field typed to that class.
 */
package com.melnotia.owner.ui.others.loan.viewModels;

public final class UpdateBankBranchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static UpdateBankBranchViewModel typeHolder;

  public static String lazyClassKeyName = "com.melnotia.owner.ui.others.loan.viewModels.UpdateBankBranchViewModel";
}
