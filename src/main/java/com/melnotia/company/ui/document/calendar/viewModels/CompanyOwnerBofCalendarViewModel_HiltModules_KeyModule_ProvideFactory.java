/*
 * Exposes KeyModule.provide as a single shared Factory of Boolean, created lazily through the
 * holder class on the first create call.
 */
package com.melnotia.company.ui.document.calendar.viewModels;

import dagger.internal.Factory;

public final class CompanyOwnerBofCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true from provide is autoboxed to Boolean to match the Factory type.
    return provide();
  }

  public static CompanyOwnerBofCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompanyOwnerBofCalendarViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CompanyOwnerBofCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompanyOwnerBofCalendarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
