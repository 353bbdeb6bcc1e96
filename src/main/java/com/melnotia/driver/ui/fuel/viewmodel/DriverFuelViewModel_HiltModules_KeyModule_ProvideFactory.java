/*
 * Exposes the result of DriverFuelViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>,
 * through get() or the static provide().
 */
package com.melnotia.driver.ui.fuel.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DriverFuelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DriverFuelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DriverFuelViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder only when create() first reads INSTANCE, so one factory is
  // built lazily and then shared.
  private static final class InstanceHolder {
    static final DriverFuelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverFuelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
