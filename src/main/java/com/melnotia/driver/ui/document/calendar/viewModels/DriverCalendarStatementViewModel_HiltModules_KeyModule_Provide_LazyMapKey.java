/*
 * Holds DriverCalendarStatementViewModel's fully qualified name as the KeyModule class-key string,
 * with a typed static field that keeps the class referenced.
 */
package com.melnotia.driver.ui.document.calendar.viewModels;

public final class DriverCalendarStatementViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DriverCalendarStatementViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.driver.ui.document.calendar.viewModels.DriverCalendarStatementViewModel";
}
