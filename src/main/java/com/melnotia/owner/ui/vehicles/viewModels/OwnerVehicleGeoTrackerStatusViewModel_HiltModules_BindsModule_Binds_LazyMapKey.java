/*
 * Pairs OwnerVehicleGeoTrackerStatusViewModel's fully qualified name string with a static field of
 * that type, for the binds map entry.
 */
package com.melnotia.owner.ui.vehicles.viewModels;

public final class OwnerVehicleGeoTrackerStatusViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OwnerVehicleGeoTrackerStatusViewModel typeHolder;

  public static String lazyClassKeyName = "com.melnotia.owner.ui.vehicles.viewModels.OwnerVehicleGeoTrackerStatusViewModel";
}
