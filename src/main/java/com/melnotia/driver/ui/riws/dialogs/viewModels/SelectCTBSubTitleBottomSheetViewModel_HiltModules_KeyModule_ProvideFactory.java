/*
 * Supplies the KeyModule key-set entry for SelectCTBSubTitleBottomSheetViewModel by forwarding to
 * KeyModule.provide, which always yields true.
 */
package com.melnotia.driver.ui.riws.dialogs.viewModels;

import dagger.internal.Factory;

public final class SelectCTBSubTitleBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectCTBSubTitleBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectCTBSubTitleBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The shared factory is created once, when create() first touches this holder class; later
   * create() calls return that same instance.
   */
  private static final class InstanceHolder {
    static final SelectCTBSubTitleBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectCTBSubTitleBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
