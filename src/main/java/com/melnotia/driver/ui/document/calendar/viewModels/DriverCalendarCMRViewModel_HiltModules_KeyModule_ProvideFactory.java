/*
 * Supplies the true value that KeyModule puts into the key set for DriverCalendarCMRViewModel.
 * Because the factory carries no state, create returns one shared instance from a lazy holder.
 */
package com.melnotia.driver.ui.document.calendar.viewModels;

import dagger.internal.Factory;

public final class DriverCalendarCMRViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get(
      ) {
    return provide();
  }

  public static DriverCalendarCMRViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DriverCalendarCMRViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates this instance once, on the first create call, through class initialization,
   * without locks in this code.
   */
  private static final class InstanceHolder {
    static final DriverCalendarCMRViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverCalendarCMRViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
