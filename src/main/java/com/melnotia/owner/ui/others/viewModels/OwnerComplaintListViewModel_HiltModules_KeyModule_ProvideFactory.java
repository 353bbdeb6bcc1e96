/*
 * Supplies the boolean for KeyModule's map entry as a Dagger Factory. Both get and the static
 * provide delegate to KeyModule.provide, which returns true.
 */
package com.melnotia.owner.ui.others.viewModels;

import dagger.internal.Factory;

public final class OwnerComplaintListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OwnerComplaintListViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OwnerComplaintListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single shared instance the first time create touches it, through
   * JVM class initialization.
   */
  private static final class InstanceHolder {
    static final OwnerComplaintListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OwnerComplaintListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
