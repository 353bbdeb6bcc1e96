/*
 * Supplies the boolean for KeyModule's map entry as a Dagger Factory. get and provide both
 * delegate to KeyModule.provide, which returns true, and get boxes that result as a Boolean.
 */
package com.melnotia.owner.ui.vehicles.viewModels;

import dagger.internal.Factory;

public final class OwnerVehicleDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OwnerVehicleDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OwnerVehicleDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is created on the first create call and the same object is returned
   * every time after.
   */
  private static final class InstanceHolder {
    static final OwnerVehicleDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OwnerVehicleDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
