/*
 * Supplies the key-set entry for CompanyOwnerVehicleInfoViewModel as a Dagger Factory by
 * delegating to KeyModule.provide, which always returns true.
 */
package com.melnotia.company.ui.vehicles.viewModels;

import dagger.internal.Factory;

public final class CompanyOwnerVehicleInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompanyOwnerVehicleInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompanyOwnerVehicleInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when create() first loads this class, so one stateless factory
   * is shared by every caller.
   */
  private static final class InstanceHolder {
    static final CompanyOwnerVehicleInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompanyOwnerVehicleInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
