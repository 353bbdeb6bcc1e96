/*
 * Presents KeyModule.provide() as a Dagger Factory<Boolean>. create() returns a single shared
 * instance kept in a holder class, and get() returns the boxed true value.
 */
package com.melnotia.driver.ui.document.list.viewModels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DriverStatementListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DriverStatementListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DriverStatementListViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder only when create() first runs, exactly once and thread-safely.
  private static final class InstanceHolder {
    static final DriverStatementListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverStatementListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
