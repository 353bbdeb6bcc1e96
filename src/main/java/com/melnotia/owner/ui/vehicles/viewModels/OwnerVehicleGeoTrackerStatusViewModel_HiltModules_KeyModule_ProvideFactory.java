/*
 * Supplies the boolean for KeyModule's map entry as a Dagger Factory. The static provide delegates
 * to KeyModule.provide, which yields true, and get boxes that value. create hands out one shared
 * instance from InstanceHolder.
 */
package com.melnotia.owner.ui.vehicles.viewModels;

import dagger.internal.Factory;

public final class OwnerVehicleGeoTrackerStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OwnerVehicleGeoTrackerStatusViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OwnerVehicleGeoTrackerStatusViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested class, and so creates INSTANCE, only on first access from
   * create.
   */
  private static final class InstanceHolder {
    static final OwnerVehicleGeoTrackerStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OwnerVehicleGeoTrackerStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
