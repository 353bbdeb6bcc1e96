/*
 * Wraps the KeyModule marker as a Dagger factory of Boolean. Every get returns KeyModule.provide's
 * value, which is always true, boxed.
 */
package com.melnotia.company_login.ui.viewModels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyOwnerLoginByPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompanyOwnerLoginByPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory has no state, so one shared instance serves every caller. The nested holder
    // creates it on first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates so the marker value is defined only in KeyModule.
    return CompanyOwnerLoginByPhoneNumberViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CompanyOwnerLoginByPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompanyOwnerLoginByPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
