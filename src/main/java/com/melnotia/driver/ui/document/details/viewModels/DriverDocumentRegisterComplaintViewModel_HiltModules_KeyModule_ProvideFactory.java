/*
 * Adapts KeyModule.provide to a Dagger Factory<Boolean>, and get returns the boxed true. create
 * hands out one shared instance from the nested holder. The JVM initialises the holder's static
 * field only when create first touches it, so no extra locking is needed.
 */
package com.melnotia.driver.ui.document.details.viewModels;

import dagger.internal.Factory;

public final class DriverDocumentRegisterComplaintViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DriverDocumentRegisterComplaintViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DriverDocumentRegisterComplaintViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DriverDocumentRegisterComplaintViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverDocumentRegisterComplaintViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
