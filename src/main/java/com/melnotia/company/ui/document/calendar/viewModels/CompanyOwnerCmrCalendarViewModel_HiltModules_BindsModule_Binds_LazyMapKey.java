/*
 * Holds the BindsModule map key as a class name string, plus a static field typed as that class.
 */
package com.melnotia.company.ui.document.calendar.viewModels;

public final class CompanyOwnerCmrCalendarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CompanyOwnerCmrCalendarViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.company.ui.document.calendar.viewModels.CompanyOwnerCmrCalendarViewModel";
}
