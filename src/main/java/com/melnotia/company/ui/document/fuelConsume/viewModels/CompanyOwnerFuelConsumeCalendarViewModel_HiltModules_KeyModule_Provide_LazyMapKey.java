/*
 * Stores the fuel calendar view model's class name as the lazy key for the KeyModule entry, with a
 * field of that view model's type.
 */
package com.melnotia.company.ui.document.fuelConsume.viewModels;

public final class CompanyOwnerFuelConsumeCalendarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

  static CompanyOwnerFuelConsumeCalendarViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.company.ui.document.fuelConsume.viewModels.CompanyOwnerFuelConsumeCalendarViewModel";
}
