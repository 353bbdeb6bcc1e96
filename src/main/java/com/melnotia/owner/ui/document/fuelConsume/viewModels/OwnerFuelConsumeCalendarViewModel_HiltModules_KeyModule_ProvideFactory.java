/*
 * Supplies the key-set entry value for OwnerFuelConsumeCalendarViewModel by delegating to
 * KeyModule.provide, which returns true. create returns one shared factory instance, which a
 * nested holder class creates the first time that holder is accessed.
 */
package com.melnotia.owner.ui.document.fuelConsume.viewModels;

import dagger.internal.Factory;

public final class OwnerFuelConsumeCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OwnerFuelConsumeCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OwnerFuelConsumeCalendarViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes the holder class only once, on first access, so all create calls receive
     * this one object.
     */
    static final OwnerFuelConsumeCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OwnerFuelConsumeCalendarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
