package com.melnotia.company.ui.others.viewModels;

/**
 * Holds the class name used as the lazy map key of the ViewModel key binding.
 */
public final class CompanyOwnerNewComplaintRegisterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CompanyOwnerNewComplaintRegisterViewModel keepFieldType;

  /**
   * Must equal the ViewModel's fully qualified class name, or the keyed lookup misses.
   */
  public static String lazyClassKeyName =
      "com.melnotia.company.ui.others.viewModels.CompanyOwnerNewComplaintRegisterViewModel";
}
