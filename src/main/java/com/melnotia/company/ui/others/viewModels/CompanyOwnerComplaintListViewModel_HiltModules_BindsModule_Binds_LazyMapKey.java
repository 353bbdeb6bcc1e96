package com.melnotia.company.ui.others.viewModels;

/**
 * Holds the class name used as the lazy map key of the ViewModel binding.
 */
public final class CompanyOwnerComplaintListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Declared only for its type, which ties this holder to the ViewModel class.
   */
  static CompanyOwnerComplaintListViewModel keepFieldType;

  /**
   * Must equal the ViewModel's fully qualified class name, or the keyed lookup misses.
   */
  public static String lazyClassKeyName =
      "com.melnotia.company.ui.others.viewModels.CompanyOwnerComplaintListViewModel";
}
