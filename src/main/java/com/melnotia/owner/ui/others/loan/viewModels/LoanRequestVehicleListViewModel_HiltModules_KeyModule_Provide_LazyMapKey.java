/*
 * Holds the qualified view model class name used as the lazy map key string for the KeyModule
 * entry.
 */
package com.melnotia.owner.ui.others.loan.viewModels;

public final class LoanRequestVehicleListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LoanRequestVehicleListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.owner.ui.others.loan.viewModels.LoanRequestVehicleListViewModel";
}
