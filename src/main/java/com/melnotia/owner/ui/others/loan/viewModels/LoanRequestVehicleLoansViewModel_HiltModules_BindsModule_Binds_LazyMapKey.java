/*
 * Holds the qualified view model class name that acts as the lazy map key string for the
 * BindsModule entry.
 */
package com.melnotia.owner.ui.others.loan.viewModels;

public final class LoanRequestVehicleLoansViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LoanRequestVehicleLoansViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.owner.ui.others.loan.viewModels.LoanRequestVehicleLoansViewModel";
}
