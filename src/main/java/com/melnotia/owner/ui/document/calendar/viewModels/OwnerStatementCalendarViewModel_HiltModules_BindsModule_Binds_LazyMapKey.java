/*
 * String form of the BindsModule map key for OwnerStatementCalendarViewModel; the typed field
 * keeps that class referenced.
 */
package com.melnotia.owner.ui.document.calendar.viewModels;

public final class OwnerStatementCalendarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OwnerStatementCalendarViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.owner.ui.document.calendar.viewModels.OwnerStatementCalendarViewModel";
}
