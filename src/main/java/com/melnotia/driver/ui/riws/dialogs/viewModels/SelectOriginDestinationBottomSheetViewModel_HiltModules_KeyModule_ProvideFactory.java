/*
 * Supplies the KeyModule key-set entry for SelectOriginDestinationBottomSheetViewModel, always
 * true, by delegating to KeyModule.provide.
 */
package com.melnotia.driver.ui.riws.dialogs.viewModels;

import dagger.internal.Factory;

public final class SelectOriginDestinationBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectOriginDestinationBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectOriginDestinationBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single factory is constructed when create() first loads this holder class, so all create()
   * calls share that one object.
   */
  private static final class InstanceHolder {
    static final SelectOriginDestinationBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectOriginDestinationBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
