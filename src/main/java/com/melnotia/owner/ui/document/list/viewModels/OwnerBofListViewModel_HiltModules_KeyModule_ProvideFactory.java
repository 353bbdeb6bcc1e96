/*
 * Hands KeyModule's constant true to Dagger as a boxed Boolean. create() always returns the one
 * shared instance held by the nested class.
 */
package com.melnotia.owner.ui.document.list.viewModels;

import dagger.internal.Factory;

public final class OwnerBofListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OwnerBofListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OwnerBofListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization builds this instance once, on the first create() call.
   */
  private static final class InstanceHolder {
    static final OwnerBofListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OwnerBofListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
