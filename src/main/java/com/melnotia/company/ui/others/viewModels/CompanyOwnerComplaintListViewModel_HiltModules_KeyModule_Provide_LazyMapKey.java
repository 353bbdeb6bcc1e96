package com.melnotia.company.ui.others.viewModels;

/**
 * Holds the class name used as the lazy map key of the ViewModel key binding.
 */
public final class CompanyOwnerComplaintListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CompanyOwnerComplaintListViewModel keepFieldType;

  /**
   * Must equal the ViewModel's fully qualified class name. Renaming or moving the class breaks the
   * key.
   */
  public static String lazyClassKeyName =
      "com.melnotia.company.ui.others.viewModels.CompanyOwnerComplaintListViewModel";
}
