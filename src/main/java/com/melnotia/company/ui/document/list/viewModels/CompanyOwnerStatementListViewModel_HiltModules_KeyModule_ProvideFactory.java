/*
 * Supplies the boolean for KeyModule's key-set entry. get() boxes the result of provide(), which
 * forwards to KeyModule.provide() and so always yields true. A single shared instance is handed
 * out by create().
 */
package com.melnotia.company.ui.document.list.viewModels;

import dagger.internal.Factory;

public final class CompanyOwnerStatementListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompanyOwnerStatementListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // There is no state to vary, so every caller gets the one instance that the holder class
    // creates on first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompanyOwnerStatementListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CompanyOwnerStatementListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompanyOwnerStatementListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
