/*
 * Dagger factory for the key-set entry of CompanyOwnerComplaintListViewModel: get() and the static
 * provide() both return whatever KeyModule.provide() returns, which is true.
 */
package com.melnotia.company.ui.others.viewModels;

import dagger.internal.Factory;

public final class CompanyOwnerComplaintListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompanyOwnerComplaintListViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide(
      ) {
    return CompanyOwnerComplaintListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is not initialised until create() first reads INSTANCE, so the single
   * stateless factory is built lazily and thread-safely by JVM class loading.
   */
  private static final class InstanceHolder {
    static final CompanyOwnerComplaintListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompanyOwnerComplaintListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
