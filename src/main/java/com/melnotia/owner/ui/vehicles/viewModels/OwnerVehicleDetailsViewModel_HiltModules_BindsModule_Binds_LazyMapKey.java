/*
 * Pairs OwnerVehicleDetailsViewModel's fully qualified name string with a static field of that
 * type, for the binds map entry.
 */
package com.melnotia.owner.ui.vehicles.viewModels;

public final class OwnerVehicleDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OwnerVehicleDetailsViewModel typeHolder;

  public static String lazyClassKeyName = "com.melnotia.owner.ui.vehicles.viewModels.OwnerVehicleDetailsViewModel";
}
