/*
 * Gives Dagger the KeyModule flag for the OTP verification view model as a Boolean factory. get()
 * and provide() both return KeyModule.provide(), which is always true.
 */
package com.melnotia.driver_login.ui.viewModels;

import dagger.internal.Factory;

public final class DriverLoginOTPVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DriverLoginOTPVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DriverLoginOTPVerificationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The one shared factory is created the first time create() reads INSTANCE, and every later call
   * reuses it.
   */
  private static final class InstanceHolder {
    static final DriverLoginOTPVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverLoginOTPVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
