/*
 * Exposes DriverComplaintListViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>. Both
 * get() and the static provide() return its value, and create() returns one shared instance.
 */
package com.melnotia.driver.ui.others.viewModels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DriverComplaintListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DriverComplaintListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DriverComplaintListViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class loads only when create() first touches INSTANCE, so the factory is built
  // once, lazily.
  private static final class InstanceHolder {
    static final DriverComplaintListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverComplaintListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
