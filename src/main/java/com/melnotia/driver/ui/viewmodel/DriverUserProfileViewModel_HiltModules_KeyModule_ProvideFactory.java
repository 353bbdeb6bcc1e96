/*
 * Gives Dagger KeyModule's key-set flag as a Boolean factory. Both get() and the static provide()
 * call KeyModule.provide(), so the result is always true.
 */
package com.melnotia.driver.ui.viewmodel;

import dagger.internal.Factory;

public final class DriverUserProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DriverUserProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DriverUserProfileViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder creates the one shared factory the first time create() reads INSTANCE, and every
   * later create() call returns it.
   */
  private static final class InstanceHolder {
    static final DriverUserProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverUserProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
