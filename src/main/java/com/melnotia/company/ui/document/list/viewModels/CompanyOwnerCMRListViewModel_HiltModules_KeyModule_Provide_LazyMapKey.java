/*
 * Links the KeyModule lazy map key's class name to a typed field that keeps that class referenced.
 */
package com.melnotia.company.ui.document.list.viewModels;

public final class CompanyOwnerCMRListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.melnotia.company.ui.document.list.viewModels.CompanyOwnerCMRListViewModel";

  static CompanyOwnerCMRListViewModel keepFieldType;
}
