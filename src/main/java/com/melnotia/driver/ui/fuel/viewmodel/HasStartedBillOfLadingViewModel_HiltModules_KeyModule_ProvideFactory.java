/*
 * Wraps HasStartedBillOfLadingViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>.
 * get() and the static provide() both return its value, and create() hands out one shared
 * instance.
 */
package com.melnotia.driver.ui.fuel.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HasStartedBillOfLadingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HasStartedBillOfLadingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HasStartedBillOfLadingViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized on the first create() call, so INSTANCE is built once and only
  // when it is needed.
  private static final class InstanceHolder {
    static final HasStartedBillOfLadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HasStartedBillOfLadingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
