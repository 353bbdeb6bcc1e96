/*
 * Presents KeyModule.provide, which returns true, as a Dagger Factory of Boolean. get boxes the
 * result, and create returns one shared instance because the factory has no fields.
 */
package com.melnotia.owner.ui.viewModels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OwnerUserProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OwnerUserProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OwnerUserProfileViewModel_HiltModules.KeyModule.provide();
  }

  // This class is loaded, and the instance built, on the first create call.
  private static final class InstanceHolder {
    static final OwnerUserProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OwnerUserProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
