/*
 * Dagger factory for the key-set entry of CompanyOwnerVehicleDetailsViewModel: get() and the
 * static provide() both delegate to KeyModule.provide(), which returns true.
 */
package com.melnotia.company.ui.vehicles.viewModels;

import dagger.internal.Factory;

public final class CompanyOwnerVehicleDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompanyOwnerVehicleDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompanyOwnerVehicleDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single stateless factory is created only when create() first reads INSTANCE,
   * and JVM class initialisation makes this thread-safe.
   */
  private static final class InstanceHolder {
    static final CompanyOwnerVehicleDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompanyOwnerVehicleDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
