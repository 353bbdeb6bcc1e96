/*
 * Supplies DriverFuelStationListViewModel to Dagger, which has no dependencies to fetch. Each get
 * call builds a new view model through newInstance, and create always returns one shared factory
 * instance held in a nested class.
 */
package com.melnotia.driver.ui.fuel.viewmodel;

import dagger.internal.Factory;

public final class DriverFuelStationListViewModel_Factory implements Factory<DriverFuelStationListViewModel> {
  @Override
  public DriverFuelStationListViewModel get() {
    return newInstance();
  }

  public static DriverFuelStationListViewModel_Factory create() {
    // Returns the same factory on every call because it carries no state.
    return InstanceHolder.INSTANCE;
  }

  public static DriverFuelStationListViewModel newInstance() {
    return new DriverFuelStationListViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Built when create first loads the holder; JVM class initialization makes sure this happens
     * only once.
     */
    static final DriverFuelStationListViewModel_Factory INSTANCE = new DriverFuelStationListViewModel_Factory();
  }
}
