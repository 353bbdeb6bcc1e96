/*
 * Returns the constant true key-set marker for SelectBankBrandBottomSheetViewModel. get() boxes
 * provide(), which calls KeyModule.provide(). create() returns the one stateless instance kept in
 * InstanceHolder, which the JVM initializes when create() first touches it.
 */
package com.melnotia.owner.ui.others.loan.dialogs.viewModels;

import dagger.internal.Factory;

public final class SelectBankBrandBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectBankBrandBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectBankBrandBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SelectBankBrandBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectBankBrandBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
