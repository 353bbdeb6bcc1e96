/*
 * Yields the constant true key-set marker for SelectProvinceBottomSheetViewModel. get() boxes
 * provide(), which delegates to KeyModule.provide(). create() always returns the single stateless
 * instance in InstanceHolder, which is created on the first call.
 */
package com.melnotia.owner.ui.others.loan.dialogs.viewModels;

import dagger.internal.Factory;

public final class SelectProvinceBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectProvinceBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectProvinceBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SelectProvinceBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectProvinceBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
