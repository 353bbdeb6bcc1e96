/*
 * Provides KeyModule's constant true as a boxed Boolean from one shared factory instance.
 */
package com.melnotia.owner.ui.others.loan.viewModels;

import dagger.internal.Factory;

public final class UpdateBankBranchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UpdateBankBranchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded only when first touched, so the one INSTANCE is built then and
    // shared afterwards.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UpdateBankBranchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final UpdateBankBranchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateBankBranchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
