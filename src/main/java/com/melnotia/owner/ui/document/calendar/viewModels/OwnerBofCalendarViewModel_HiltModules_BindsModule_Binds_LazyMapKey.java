/*
 * String form of the BindsModule map key for OwnerBofCalendarViewModel; the typed field keeps that
 * class referenced.
 */
package com.melnotia.owner.ui.document.calendar.viewModels;

public final class OwnerBofCalendarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OwnerBofCalendarViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.owner.ui.document.calendar.viewModels.OwnerBofCalendarViewModel";
}
