/*
 * Supplies the key-set entry value for OwnerBofDetailsViewModel by delegating to
 * KeyModule.provide, which returns true. create returns one shared instance that a nested holder
 * class creates the first time it is accessed.
 */
package com.melnotia.owner.ui.document.details.viewModels;

import dagger.internal.Factory;

public final class OwnerBofDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OwnerBofDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OwnerBofDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes the holder class once, on first access, so every create call gets this
     * same object.
     */
    static final OwnerBofDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OwnerBofDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
