/*
 * Supplies the key-set entry value for OwnerStatementDetailsViewModel by forwarding to
 * KeyModule.provide, which returns true. create always returns one shared factory instance that a
 * nested holder class builds when it is first accessed.
 */
package com.melnotia.owner.ui.document.details.viewModels;

import dagger.internal.Factory;

public final class OwnerStatementDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OwnerStatementDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OwnerStatementDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Class initialization runs once, on first access to the holder, so repeated create calls
     * return this same object.
     */
    static final OwnerStatementDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OwnerStatementDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
