/*
 * Holds the class name used as the lazy map key for KeyModule's key-set entry.
 */
package com.melnotia.core.ui.components.v2;

public final class ApplicationTopBarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel";

  static ApplicationTopBarViewModel keepFieldType;
}
