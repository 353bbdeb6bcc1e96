package com.melnotia.company.ui.viewModels;

public final class CompanyOwnerUserProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Class name used as the lazy map key
  public static String lazyClassKeyName = "com.melnotia.company.ui.viewModels.CompanyOwnerUserProfileViewModel";

  /**
   * Its type keeps the keyed class referenced alongside the string name.
   */
  static CompanyOwnerUserProfileViewModel keepFieldType;
}
