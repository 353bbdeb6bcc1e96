/*
 * Supplies the true value that KeyModule adds to the key set for DriverCalendarBofViewModel. The
 * factory has no state, so create always hands out one holder-owned instance.
 */
package com.melnotia.driver.ui.document.calendar.viewModels;

import dagger.internal.Factory;

public final class DriverCalendarBofViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get(
      ) {
    return provide();
  }

  public static DriverCalendarBofViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DriverCalendarBofViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Built on first access through create; the JVM's class initialization guarantees a single
   * instance even when the first calls come in concurrently.
   */
  private static final class InstanceHolder {
    static final DriverCalendarBofViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverCalendarBofViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
