/*
 * Exposes KeyModule's constant true as a Dagger factory; create always returns one shared
 * instance.
 */
package com.melnotia.core.ui.components.v2;

import dagger.internal.Factory;

public final class ApplicationTopBarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ApplicationTopBarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ApplicationTopBarViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating INSTANCE until create first loads it, and the JVM runs that
   * initialization only once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    static final ApplicationTopBarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplicationTopBarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
