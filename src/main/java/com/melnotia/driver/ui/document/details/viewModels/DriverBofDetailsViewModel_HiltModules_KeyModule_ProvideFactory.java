/*
 * Wraps KeyModule.provide as a Dagger Factory<Boolean> whose get returns the boxed true. create
 * always returns one shared instance. The nested holder class builds that instance lazily on first
 * access through the JVM's class initialisation.
 */
package com.melnotia.driver.ui.document.details.viewModels;

import dagger.internal.Factory;

public final class DriverBofDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DriverBofDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DriverBofDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DriverBofDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverBofDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
