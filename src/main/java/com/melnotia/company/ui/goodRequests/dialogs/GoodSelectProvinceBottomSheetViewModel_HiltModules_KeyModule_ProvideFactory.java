/*
 * Wraps KeyModule.provide as a Dagger Factory<Boolean>, so get() always returns the boxed true
 * marker for the view model's key. create() returns one shared instance, held in a nested holder
 * class that the JVM initializes only when it is first accessed.
 */
package com.melnotia.company.ui.goodRequests.dialogs;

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

  private static final class InstanceHolder {
    static final GoodSelectProvinceBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoodSelectProvinceBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
