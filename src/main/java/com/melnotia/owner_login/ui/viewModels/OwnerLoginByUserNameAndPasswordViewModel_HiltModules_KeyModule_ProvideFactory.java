/*
 * Wraps the KeyModule's constant true in a Dagger Factory<Boolean>. get() and the static provide()
 * both delegate to KeyModule.provide().
 */
package com.melnotia.owner_login.ui.viewModels;

import dagger.internal.Factory;

public final class OwnerLoginByUserNameAndPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OwnerLoginByUserNameAndPasswordViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Hands back a single shared factory, created by the holder class when first needed. This
    // works because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OwnerLoginByUserNameAndPasswordViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OwnerLoginByUserNameAndPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OwnerLoginByUserNameAndPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
