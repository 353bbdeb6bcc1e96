package com.melnotia.company.ui.others.viewModels;

/**
 * Holds the class name used as the lazy map key of the ViewModel binding.
 */
public final class CompanyOwnerNewComplaintRegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Declared only for its type, which ties this holder to the ViewModel class.
   */
  static CompanyOwnerNewComplaintRegisterViewModel keepFieldType;

  /**
   * Must equal the ViewModel's fully qualified class name; update it if the class is renamed.
   */
  public static String lazyClassKeyName =
      "com.melnotia.company.ui.others.viewModels.CompanyOwnerNewComplaintRegisterViewModel";
}
