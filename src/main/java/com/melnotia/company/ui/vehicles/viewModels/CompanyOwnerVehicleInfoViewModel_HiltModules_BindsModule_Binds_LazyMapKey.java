package com.melnotia.company.ui.vehicles.viewModels;

public final class CompanyOwnerVehicleInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Class name used as the lazy map key
  public static String lazyClassKeyName = "com.melnotia.company.ui.vehicles.viewModels.CompanyOwnerVehicleInfoViewModel";

  /**
   * Its type keeps the keyed class referenced alongside the string name.
   */
  static CompanyOwnerVehicleInfoViewModel keepFieldType;
}
