/*
 * Holds DriverCalendarCMRViewModel's fully qualified name as the KeyModule class-key string, and a
 * typed static field that keeps the class referenced.
 */
package com.melnotia.driver.ui.document.calendar.viewModels;

public final class DriverCalendarCMRViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DriverCalendarCMRViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.driver.ui.document.calendar.viewModels.DriverCalendarCMRViewModel";
}
