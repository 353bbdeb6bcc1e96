/*
 * Supplies the key-set entry for OwnerCmrCalendarViewModel: get() boxes the true from
 * KeyModule.provide(), and create() returns the single factory stored in InstanceHolder.
 */
package com.melnotia.owner.ui.document.calendar.viewModels;

import dagger.internal.Factory;

public final class OwnerCmrCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OwnerCmrCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OwnerCmrCalendarViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialised on first access, so the shared factory comes into being at the first
   * create() call.
   */
  private static final class InstanceHolder {
    static final OwnerCmrCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OwnerCmrCalendarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
