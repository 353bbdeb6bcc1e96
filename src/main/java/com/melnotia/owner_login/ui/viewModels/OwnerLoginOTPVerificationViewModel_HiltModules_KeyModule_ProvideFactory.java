/*
 * Presents the KeyModule's constant true as a Dagger Factory<Boolean>, and every get() call
 * forwards to KeyModule.provide().
 */
package com.melnotia.owner_login.ui.viewModels;

import dagger.internal.Factory;

public final class OwnerLoginOTPVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OwnerLoginOTPVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the one instance built lazily by the holder class, which is enough because
    // the factory carries no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OwnerLoginOTPVerificationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OwnerLoginOTPVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OwnerLoginOTPVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
