/*
 * Supplies the KeyModule key-set entry for SelectCompaniesBottomSheetViewModel, always true, by
 * calling KeyModule.provide.
 */
package com.melnotia.driver.ui.riws.dialogs.viewModels;

import dagger.internal.Factory;

public final class SelectCompaniesBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectCompaniesBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectCompaniesBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A single factory is built the first time create() loads this holder class, and each later
   * create() call returns it.
   */
  private static final class InstanceHolder {
    static final SelectCompaniesBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectCompaniesBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
