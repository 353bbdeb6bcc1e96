/*
 * Holds DriverCalendarBofViewModel's fully qualified name as the BindsModule class-key string,
 * with a typed static field that keeps the class referenced.
 */
package com.melnotia.driver.ui.document.calendar.viewModels;

public final class DriverCalendarBofViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DriverCalendarBofViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.driver.ui.document.calendar.viewModels.DriverCalendarBofViewModel";
}
