/*
 * Supplies the Boolean true that KeyModule contributes to the key set. It is a stateless Dagger
 * factory, and every create call returns one shared instance.
 */
package com.melnotia.driver.ui.document;

import dagger.internal.Factory;

public final class DriverDocumentsRootViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get(
      ) {
    return provide();
  }

  public static DriverDocumentsRootViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DriverDocumentsRootViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder the first time create reads INSTANCE, so the instance is built
   * lazily and class initialization yields exactly one.
   */
  private static final class InstanceHolder {
    static final DriverDocumentsRootViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverDocumentsRootViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
