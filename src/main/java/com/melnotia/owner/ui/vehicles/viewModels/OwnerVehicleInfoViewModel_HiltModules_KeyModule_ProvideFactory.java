/*
 * Wraps the vehicle info ViewModel key module's provide method as a Dagger Factory: get boxes its
 * boolean, and create returns one shared instance, since the factory holds no state.
 */
package com.melnotia.owner.ui.vehicles.viewModels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OwnerVehicleInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OwnerVehicleInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OwnerVehicleInfoViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM runs this class's initialization once, on the first create call, even across threads.
  private static final class InstanceHolder {
    static final OwnerVehicleInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OwnerVehicleInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
