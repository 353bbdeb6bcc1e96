/*
 * Supplies the KeyModule key-set entry for SelectCFPSubTitleBottomSheetViewModel, always true, by
 * delegating to KeyModule.provide.
 */
package com.melnotia.driver.ui.riws.dialogs.viewModels;

import dagger.internal.Factory;

public final class SelectCFPSubTitleBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectCFPSubTitleBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectCFPSubTitleBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The one shared factory is built when create() first loads this holder class, so every create()
   * call returns that same object.
   */
  private static final class InstanceHolder {
    static final SelectCFPSubTitleBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectCFPSubTitleBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
