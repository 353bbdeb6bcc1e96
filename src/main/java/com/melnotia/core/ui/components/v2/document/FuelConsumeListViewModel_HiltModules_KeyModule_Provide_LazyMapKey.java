/*
 * Stores the fully qualified class name used as the lazy map key for KeyModule's key-set entry.
 */
package com.melnotia.core.ui.components.v2.document;

public final class FuelConsumeListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.melnotia.core.ui.components.v2.document.FuelConsumeListViewModel";

  static FuelConsumeListViewModel keepFieldType;
}
