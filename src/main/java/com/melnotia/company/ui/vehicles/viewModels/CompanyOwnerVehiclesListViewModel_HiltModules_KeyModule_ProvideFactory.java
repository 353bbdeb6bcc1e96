/*
 * Supplies the key-set entry for CompanyOwnerVehiclesListViewModel as a Dagger Factory by
 * delegating to KeyModule.provide, which always returns true.
 */
package com.melnotia.company.ui.vehicles.viewModels;

import dagger.internal.Factory;

public final class CompanyOwnerVehiclesListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompanyOwnerVehiclesListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompanyOwnerVehiclesListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when create() first loads this class, so one stateless factory
   * is shared by every caller.
   */
  private static final class InstanceHolder {
    static final CompanyOwnerVehiclesListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompanyOwnerVehiclesListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
