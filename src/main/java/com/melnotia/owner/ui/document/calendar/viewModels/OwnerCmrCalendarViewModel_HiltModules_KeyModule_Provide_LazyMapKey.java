/*
 * String form of the KeyModule map key for OwnerCmrCalendarViewModel; the typed field keeps that
 * class referenced.
 */
package com.melnotia.owner.ui.document.calendar.viewModels;

public final class OwnerCmrCalendarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OwnerCmrCalendarViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.owner.ui.document.calendar.viewModels.OwnerCmrCalendarViewModel";
}
