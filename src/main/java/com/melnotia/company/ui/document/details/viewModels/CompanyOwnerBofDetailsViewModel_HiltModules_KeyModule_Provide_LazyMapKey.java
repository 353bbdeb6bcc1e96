/*
 * Holds the view model's class name as the lazy map key for the KeyModule entry, with a field of
 * the view model's type.
 */
package com.melnotia.company.ui.document.details.viewModels;

public final class CompanyOwnerBofDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

  static CompanyOwnerBofDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.company.ui.document.details.viewModels.CompanyOwnerBofDetailsViewModel";
}
