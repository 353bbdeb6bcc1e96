/*
 * Names the lazy map key for the BindsModule entry; the string must equal
 * HasStartedBillOfLadingViewModel's fully qualified name.
 */
package com.melnotia.driver.ui.fuel.viewmodel;

public final class HasStartedBillOfLadingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.melnotia.driver.ui.fuel.viewmodel.HasStartedBillOfLadingViewModel";

  /** Holds a reference to the key type. */
  @SuppressWarnings("unused")
  static HasStartedBillOfLadingViewModel keepFieldType;
}
