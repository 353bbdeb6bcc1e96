/*
 * Stores the fully qualified class name used as the lazy map key for BindsModule's binding.
 */
package com.melnotia.core.ui.components.v2.document;

public final class FuelConsumeListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.melnotia.core.ui.components.v2.document.FuelConsumeListViewModel";

  static FuelConsumeListViewModel keepFieldType;
}
