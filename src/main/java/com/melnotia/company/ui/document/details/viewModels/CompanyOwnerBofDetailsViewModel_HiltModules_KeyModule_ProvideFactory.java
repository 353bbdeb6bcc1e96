/*
 * Supplies KeyModule's key-set entry as a Dagger factory. get() and the static provide() both
 * delegate to KeyModule.provide(), so they always yield true. create() returns one shared
 * instance.
 */
package com.melnotia.company.ui.document.details.viewModels;

import dagger.internal.Factory;

public final class CompanyOwnerBofDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompanyOwnerBofDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompanyOwnerBofDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when create() first touches this class, and only once.
   */
  private static final class InstanceHolder {
    static final CompanyOwnerBofDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompanyOwnerBofDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
