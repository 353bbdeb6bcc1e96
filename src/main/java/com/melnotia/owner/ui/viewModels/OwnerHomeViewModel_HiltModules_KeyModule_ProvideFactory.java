/*
 * Turns KeyModule.provide, which always returns true, into a Dagger Factory of Boolean. get boxes
 * the value, and create gives back one shared instance.
 */
package com.melnotia.owner.ui.viewModels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OwnerHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OwnerHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OwnerHomeViewModel_HiltModules.KeyModule.provide();
  }

  // The holder delays building that instance until create is first called.
  private static final class InstanceHolder {
    static final OwnerHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OwnerHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
