/*
 * Keeps the class name string used as the lazy class key for the binds map entry, plus a field
 * typed to that view model class.
 */
package com.melnotia.owner.ui.document.fuelConsume.viewModels;

public final class OwnerFuelConsumeCalendarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static com.melnotia.owner.ui.document.fuelConsume.viewModels.OwnerFuelConsumeCalendarViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.owner.ui.document.fuelConsume.viewModels.OwnerFuelConsumeCalendarViewModel";
}
