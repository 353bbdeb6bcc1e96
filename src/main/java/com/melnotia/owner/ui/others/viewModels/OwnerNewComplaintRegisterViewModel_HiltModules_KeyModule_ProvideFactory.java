/*
 * Supplies the boolean value for KeyModule's map entry as a Dagger Factory. get boxes the result
 * of the static provide, which delegates to KeyModule.provide and so returns true.
 */
package com.melnotia.owner.ui.others.viewModels;

import dagger.internal.Factory;

public final class OwnerNewComplaintRegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OwnerNewComplaintRegisterViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OwnerNewComplaintRegisterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the single instance is created the first time create reads INSTANCE. Every later
   * call returns that same object.
   */
  private static final class InstanceHolder {
    static final OwnerNewComplaintRegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OwnerNewComplaintRegisterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
