/*
 * Wraps DriverPenaltiesListViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>. get()
 * and the static provide() both return its value, and create() hands out a single shared instance.
 */
package com.melnotia.driver.ui.others.viewModels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DriverPenaltiesListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DriverPenaltiesListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DriverPenaltiesListViewModel_HiltModules.KeyModule.provide();
  }

  // Initialized by the JVM only on the first create() call, so INSTANCE is made once and then
  // reused.
  private static final class InstanceHolder {
    static final DriverPenaltiesListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverPenaltiesListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
