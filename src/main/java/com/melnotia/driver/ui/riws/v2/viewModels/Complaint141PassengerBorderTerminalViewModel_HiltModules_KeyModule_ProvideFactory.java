/*
 * Exposes the KeyModule marker as a Boolean factory. create() hands out one shared instance, and
 * get() and provide() both end in KeyModule.provide(), so the result is always true.
 */
package com.melnotia.driver.ui.riws.v2.viewModels;

import dagger.internal.Factory;

public final class Complaint141PassengerBorderTerminalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Complaint141PassengerBorderTerminalViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Complaint141PassengerBorderTerminalViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built lazily when InstanceHolder is first initialized, that is, on the first create() call.
     */
    static final Complaint141PassengerBorderTerminalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Complaint141PassengerBorderTerminalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
