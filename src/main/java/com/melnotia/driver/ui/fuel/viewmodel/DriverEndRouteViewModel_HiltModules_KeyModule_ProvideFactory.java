/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. The factory keeps no state, so one
 * instance from a nested holder class serves every caller of create.
 */
package com.melnotia.driver.ui.fuel.viewmodel;

import dagger.internal.Factory;

public final class DriverEndRouteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into the Boolean that Factory requires.
    return provide();
  }

  public static DriverEndRouteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DriverEndRouteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded only when create first runs, so JVM class initialization builds INSTANCE lazily and
   * only once.
   */
  private static final class InstanceHolder {
    static final DriverEndRouteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverEndRouteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
