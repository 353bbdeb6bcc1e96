/*
 * Supplies the constant true for the KeyModule map entry by delegating to KeyModule.provide().
 * create() returns one shared instance from a nested holder class, which the JVM initializes on
 * first access.
 */
package com.melnotia.core.ui.viewModel;

import dagger.internal.Factory;

public final class RetryRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RetryRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RetryRequestViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RetryRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RetryRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
