/*
 * Provides the constant true key-set marker for SelectBankBranchBottomSheetViewModel. get() boxes
 * provide(), which forwards to KeyModule.provide(). Because the factory holds no state, create()
 * hands out a single instance that InstanceHolder initializes on first access.
 */
package com.melnotia.owner.ui.others.loan.dialogs.viewModels;

import dagger.internal.Factory;

public final class SelectBankBranchBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectBankBranchBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectBankBranchBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SelectBankBranchBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectBankBranchBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
