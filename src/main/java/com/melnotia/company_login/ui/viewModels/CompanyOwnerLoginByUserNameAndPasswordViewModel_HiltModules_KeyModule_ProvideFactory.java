/*
 * Exposes the KeyModule marker as a Dagger factory of Boolean. get always returns true, taken from
 * KeyModule.provide and boxed.
 */
package com.melnotia.company_login.ui.viewModels;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CompanyOwnerLoginByUserNameAndPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompanyOwnerLoginByUserNameAndPasswordViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory is stateless, so callers share one instance. The holder class creates it on
    // first use and reuses it afterwards.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Calls KeyModule.provide, so the marker value is defined in one place only.
    return CompanyOwnerLoginByUserNameAndPasswordViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CompanyOwnerLoginByUserNameAndPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompanyOwnerLoginByUserNameAndPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
