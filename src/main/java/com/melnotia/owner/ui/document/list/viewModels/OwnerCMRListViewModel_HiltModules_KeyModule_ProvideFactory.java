/*
 * Hands KeyModule's constant true to Dagger as a boxed Boolean. create() always returns the one
 * shared instance held by the nested class.
 */
package com.melnotia.owner.ui.document.list.viewModels;

import dagger.internal.Factory;

public final class OwnerCMRListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OwnerCMRListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OwnerCMRListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization builds this instance once, on the first create() call.
   */
  private static final class InstanceHolder {
    static final OwnerCMRListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OwnerCMRListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
