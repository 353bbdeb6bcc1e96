/*
 * Pairs the BindsModule lazy map key's class-name string with a static field typed as the view
 * model.
 */
package com.melnotia.driver.ui.riws.v2.viewModels;

public final class Complaint141PassengerBorderTerminalViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static Complaint141PassengerBorderTerminalViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.driver.ui.riws.v2.viewModels.Complaint141PassengerBorderTerminalViewModel";
}
