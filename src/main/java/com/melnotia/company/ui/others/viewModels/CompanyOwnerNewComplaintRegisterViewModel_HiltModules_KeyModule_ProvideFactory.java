/*
 * Dagger factory for the key-set entry of CompanyOwnerNewComplaintRegisterViewModel. get() boxes
 * the result of the static provide(), which in turn calls KeyModule.provide() and so always yields
 * true.
 */
package com.melnotia.company.ui.others.viewModels;

import dagger.internal.Factory;

public final class CompanyOwnerNewComplaintRegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompanyOwnerNewComplaintRegisterViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide(
      ) {
    return CompanyOwnerNewComplaintRegisterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created only when create() first touches this holder; the JVM's class
   * initialisation makes that lazy creation thread-safe.
   */
  private static final class InstanceHolder {
    static final CompanyOwnerNewComplaintRegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompanyOwnerNewComplaintRegisterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
