/*
 * Exposes KeyModule's constant true through Dagger's Factory interface; create hands out a single
 * shared instance.
 */
package com.melnotia.core.ui.components.v2.document;

import dagger.internal.Factory;

public final class FuelConsumeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FuelConsumeListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FuelConsumeListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built only when create first touches this holder, and class initialization
   * guarantees that happens once.
   */
  private static final class InstanceHolder {
    static final FuelConsumeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FuelConsumeListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
