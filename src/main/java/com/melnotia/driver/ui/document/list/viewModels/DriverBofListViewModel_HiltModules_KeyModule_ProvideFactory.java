/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>. create() hands out one shared instance
 * from a holder class, and get() returns the boxed true result.
 */
package com.melnotia.driver.ui.document.list.viewModels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DriverBofListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DriverBofListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DriverBofListViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder once, on the first create() call, and does so thread-safely.
  private static final class InstanceHolder {
    static final DriverBofListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverBofListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
