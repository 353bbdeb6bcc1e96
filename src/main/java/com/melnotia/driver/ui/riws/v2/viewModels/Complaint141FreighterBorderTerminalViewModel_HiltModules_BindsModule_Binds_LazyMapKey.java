/*
 * Holds Complaint141FreighterBorderTerminalViewModel's fully qualified name as a string key, which
 * must change with any rename or move of that class.
 */
package com.melnotia.driver.ui.riws.v2.viewModels;

public final class Complaint141FreighterBorderTerminalViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.melnotia.driver.ui.riws.v2.viewModels.Complaint141FreighterBorderTerminalViewModel";

  static Complaint141FreighterBorderTerminalViewModel keepFieldType;
}
