/*
 * Ties the class name behind the KeyModule lazy map key to a typed field that keeps that class
 * referenced.
 */
package com.melnotia.company.ui.document.list.viewModels;

public final class CompanyOwnerStatementListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.melnotia.company.ui.document.list.viewModels.CompanyOwnerStatementListViewModel";

  static CompanyOwnerStatementListViewModel keepFieldType;
}
