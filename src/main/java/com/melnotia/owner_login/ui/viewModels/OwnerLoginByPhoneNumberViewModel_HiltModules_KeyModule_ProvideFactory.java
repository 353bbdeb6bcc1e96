/*
 * Exposes the KeyModule's constant true as a Dagger Factory<Boolean>. Every get() call delegates
 * to KeyModule.provide().
 */
package com.melnotia.owner_login.ui.viewModels;

import dagger.internal.Factory;

public final class OwnerLoginByPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OwnerLoginByPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which the holder class creates on first use. Sharing is
    // possible because the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OwnerLoginByPhoneNumberViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OwnerLoginByPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OwnerLoginByPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
