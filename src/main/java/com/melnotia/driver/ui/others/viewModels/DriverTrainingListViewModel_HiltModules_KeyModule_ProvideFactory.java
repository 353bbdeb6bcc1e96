/*
 * Turns DriverTrainingListViewModel_HiltModules.KeyModule.provide() into a Factory<Boolean>.
 * Callers use get() on the shared instance returned by create(), or the static provide().
 */
package com.melnotia.driver.ui.others.viewModels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DriverTrainingListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DriverTrainingListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DriverTrainingListViewModel_HiltModules.KeyModule.provide();
  }

  // The holder is initialized only when create() first reads INSTANCE, so one factory is created
  // on demand.
  private static final class InstanceHolder {
    static final DriverTrainingListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverTrainingListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
