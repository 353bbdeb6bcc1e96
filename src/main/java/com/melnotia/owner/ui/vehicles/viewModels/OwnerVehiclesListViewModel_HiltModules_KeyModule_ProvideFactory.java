/*
 * Exposes KeyModule.provide, which returns true, as a Dagger Factory of Boolean. get boxes that
 * value, and create returns one shared instance, since the factory holds no state.
 */
package com.melnotia.owner.ui.vehicles.viewModels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OwnerVehiclesListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OwnerVehiclesListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OwnerVehiclesListViewModel_HiltModules.KeyModule.provide();
  }

  // The instance is built when create first loads this holder class.
  private static final class InstanceHolder {
    static final OwnerVehiclesListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OwnerVehiclesListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
