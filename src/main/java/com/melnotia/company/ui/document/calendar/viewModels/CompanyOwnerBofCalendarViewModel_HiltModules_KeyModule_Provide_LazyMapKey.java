/*
 * Holds the KeyModule map key as a class name string, with a static field typed as that class.
 */
package com.melnotia.company.ui.document.calendar.viewModels;

public final class CompanyOwnerBofCalendarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CompanyOwnerBofCalendarViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.company.ui.document.calendar.viewModels.CompanyOwnerBofCalendarViewModel";
}
