/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. One stateless instance is shared by
 * every caller of create and is built lazily in a nested holder class.
 */
package com.melnotia.driver.ui.fuel.viewmodel;

import dagger.internal.Factory;

public final class DriverFuelStationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true into the Boolean that Factory expects.
    return provide();
  }

  public static DriverFuelStationListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DriverFuelStationListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class loading on the first call to create builds INSTANCE, and the JVM guarantees that this
   * happens only once.
   */
  private static final class InstanceHolder {
    static final DriverFuelStationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverFuelStationListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
