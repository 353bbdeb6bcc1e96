/*
 * Gives Dagger the KeyModule flag for the user-name-and-password login view model as a Boolean
 * factory. Both get() and provide() call KeyModule.provide(), which always returns true.
 */
package com.melnotia.driver_login.ui.viewModels;

import dagger.internal.Factory;

public final class DriverLoginByUserNameAndPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DriverLoginByUserNameAndPasswordViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the same shared factory on every call because the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DriverLoginByUserNameAndPasswordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created the first time create() reads it, not when the outer class is loaded.
   */
  private static final class InstanceHolder {
    static final DriverLoginByUserNameAndPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverLoginByUserNameAndPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
