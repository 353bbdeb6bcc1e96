/*
 * Gives Dagger the KeyModule flag for the phone-number login view model as a Boolean factory.
 * get() and provide() both return KeyModule.provide(), which is always true.
 */
package com.melnotia.driver_login.ui.viewModels;

import dagger.internal.Factory;

public final class DriverLoginByPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DriverLoginByPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DriverLoginByPhoneNumberViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single shared instance is built the first time create() reads INSTANCE, and every later
   * call reuses it.
   */
  private static final class InstanceHolder {
    static final DriverLoginByPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverLoginByPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
