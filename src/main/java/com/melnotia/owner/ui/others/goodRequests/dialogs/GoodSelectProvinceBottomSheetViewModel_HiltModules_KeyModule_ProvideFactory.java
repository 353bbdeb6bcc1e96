/*
 * Dagger factory for KeyModule's boolean map entry. get() and provide() both delegate to
 * KeyModule.provide(), and create() hands out one shared instance because the factory holds no
 * state.
 */
package com.melnotia.owner.ui.others.goodRequests.dialogs;

import dagger.internal.Factory;

public final class GoodSelectProvinceBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GoodSelectProvinceBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GoodSelectProvinceBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class is initialized on first access, so INSTANCE is built once, when
   * create() is first called.
   */
  private static final class InstanceHolder {
    static final GoodSelectProvinceBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoodSelectProvinceBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
