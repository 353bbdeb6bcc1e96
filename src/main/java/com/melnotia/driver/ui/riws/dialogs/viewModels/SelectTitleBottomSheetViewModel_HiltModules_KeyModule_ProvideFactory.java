/*
 * Makes SelectTitleBottomSheetViewModel_HiltModules.KeyModule.provide() available as a Dagger
 * Factory<Boolean>, with get() boxing the constant true that method returns.
 */
package com.melnotia.driver.ui.riws.dialogs.viewModels;

import dagger.internal.Factory;

public final class SelectTitleBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectTitleBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectTitleBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * One instance, built on first access through create() via JVM class initialization.
   */
  private static final class InstanceHolder {
    static final SelectTitleBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectTitleBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
