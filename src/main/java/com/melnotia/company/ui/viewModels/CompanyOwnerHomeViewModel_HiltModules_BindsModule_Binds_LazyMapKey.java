package com.melnotia.company.ui.viewModels;

public final class CompanyOwnerHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Class name used as the lazy map key
  public static String lazyClassKeyName = "com.melnotia.company.ui.viewModels.CompanyOwnerHomeViewModel";

  /**
   * Its type keeps the keyed class referenced alongside the string name.
   */
  static CompanyOwnerHomeViewModel keepFieldType;
}
