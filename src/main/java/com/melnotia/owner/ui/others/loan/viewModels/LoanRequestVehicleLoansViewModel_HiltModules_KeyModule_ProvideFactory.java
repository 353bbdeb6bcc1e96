/*
 * Hands out KeyModule's constant true as a boxed Boolean through a single shared factory object.
 */
package com.melnotia.owner.ui.others.loan.viewModels;

import dagger.internal.Factory;

public final class LoanRequestVehicleLoansViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoanRequestVehicleLoansViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on first use, so INSTANCE is created once, when create is
    // first called, and then reused.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoanRequestVehicleLoansViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LoanRequestVehicleLoansViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanRequestVehicleLoansViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
