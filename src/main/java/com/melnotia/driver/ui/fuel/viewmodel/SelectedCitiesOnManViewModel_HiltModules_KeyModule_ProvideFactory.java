/*
 * Turns SelectedCitiesOnManViewModel_HiltModules.KeyModule.provide() into a Factory<Boolean>.
 * Callers use either get() on the shared instance from create() or the static provide().
 */
package com.melnotia.driver.ui.fuel.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectedCitiesOnManViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectedCitiesOnManViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectedCitiesOnManViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM runs this holder's initializer only when create() first reads INSTANCE, so a single
  // factory is made on demand.
  private static final class InstanceHolder {
    static final SelectedCitiesOnManViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectedCitiesOnManViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
