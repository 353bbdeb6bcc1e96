/*
 * Wraps the key-set flag from SelectOriginDestinationBottomSheetViewModel_HiltModules.KeyModule as
 * a Dagger Factory: provide() delegates to KeyModule.provide(), and get() boxes that boolean as a
 * Boolean.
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
   * Holder idiom: the single instance is built when create() first touches this class, and JVM
   * class initialization makes that happen once without locking.
   */
  private static final class InstanceHolder {
    static final SelectOriginDestinationBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectOriginDestinationBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
