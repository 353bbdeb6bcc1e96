/*
 * Turns Complaint141FreighterInternalViewModel_HiltModules.KeyModule.provide() into a Dagger
 * Factory<Boolean>, where get() returns the module's constant true boxed.
 */
package com.melnotia.driver.ui.riws.v2.viewModels;

import dagger.internal.Factory;

public final class Complaint141FreighterInternalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Complaint141FreighterInternalViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Complaint141FreighterInternalViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The shared instance is built once, on first create() call, through class initialization.
   */
  private static final class InstanceHolder {
    static final Complaint141FreighterInternalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Complaint141FreighterInternalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
