package com.melnotia.company.ui.vehicles.viewModels;

/**
 * Holds the class name used as the lazy map key of the ViewModel key binding.
 */
public final class CompanyOwnerVehicleGeoTrackerStatusViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CompanyOwnerVehicleGeoTrackerStatusViewModel keepFieldType;

  /**
   * Must equal the ViewModel's fully qualified class name, including the vehicles package, or the
   * keyed lookup misses.
   */
  public static String lazyClassKeyName =
      "com.melnotia.company.ui.vehicles.viewModels.CompanyOwnerVehicleGeoTrackerStatusViewModel";
}
