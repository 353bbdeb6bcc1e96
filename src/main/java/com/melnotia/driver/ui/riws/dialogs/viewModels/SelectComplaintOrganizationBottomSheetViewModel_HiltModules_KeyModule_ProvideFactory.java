/*
 * Supplies the KeyModule key-set entry for SelectComplaintOrganizationBottomSheetViewModel by
 * forwarding to KeyModule.provide, which always returns true.
 */
package com.melnotia.driver.ui.riws.dialogs.viewModels;

import dagger.internal.Factory;

public final class SelectComplaintOrganizationBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectComplaintOrganizationBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectComplaintOrganizationBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory instance is created once, when create() first loads this holder class, and is then
   * returned by every create() call.
   */
  private static final class InstanceHolder {
    static final SelectComplaintOrganizationBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectComplaintOrganizationBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
