/*
 * Names OwnerStatementListViewModel as the KeyModule lazy map key, and the typed field keeps a
 * reference to that class.
 */
package com.melnotia.owner.ui.document.list.viewModels;

public final class OwnerStatementListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.melnotia.owner.ui.document.list.viewModels.OwnerStatementListViewModel";

  static OwnerStatementListViewModel keepFieldType;
}
