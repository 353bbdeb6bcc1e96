/*
 * Holds the KeyModule map key as a class name string, along with a static field typed as that
 * class.
 */
package com.melnotia.company.ui.document.calendar.viewModels;

public final class CompanyStatementCalendarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CompanyStatementCalendarViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.company.ui.document.calendar.viewModels.CompanyStatementCalendarViewModel";
}
