/*
 * Adapts KeyModule.provide into a Dagger Factory<Boolean>, so every get() returns the boxed true
 * marker. create() hands out a single shared instance from a nested holder class, which the JVM
 * initializes lazily on first access.
 */
package com.melnotia.company.ui.goodRequests.viewModels;

import dagger.internal.Factory;

public final class GoodDistributionCreateRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GoodDistributionCreateRequestViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GoodDistributionCreateRequestViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final GoodDistributionCreateRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoodDistributionCreateRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
