/*
 * Holds the view model's qualified class name as the lazy map key string for the BindsModule
 * entry.
 */
package com.melnotia.owner.ui.others.loan.viewModels;

public final class LoanRequestOwnerInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LoanRequestOwnerInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.owner.ui.others.loan.viewModels.LoanRequestOwnerInfoViewModel";
}
