/*
 * Dagger Factory for the CompanyOwnerHomeViewModel key-set entry. Both get and provide delegate to
 * KeyModule.provide, which always returns true.
 */
package com.melnotia.company.ui.viewModels;

import dagger.internal.Factory;

public final class CompanyOwnerHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompanyOwnerHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompanyOwnerHomeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Built lazily when create() first loads this holder class, giving one shared stateless factory.
   */
  private static final class InstanceHolder {
    static final CompanyOwnerHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompanyOwnerHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
