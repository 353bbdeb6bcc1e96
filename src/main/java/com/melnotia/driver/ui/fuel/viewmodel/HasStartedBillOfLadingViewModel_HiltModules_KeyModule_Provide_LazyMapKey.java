/*
 * Names the lazy map key for the KeyModule entry; it must stay equal to the BindsModule key
 * string.
 */
package com.melnotia.driver.ui.fuel.viewmodel;

public final class HasStartedBillOfLadingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.melnotia.driver.ui.fuel.viewmodel.HasStartedBillOfLadingViewModel";

  /** Holds a reference to the key type. */
  @SuppressWarnings("unused")
  static HasStartedBillOfLadingViewModel keepFieldType;
}
