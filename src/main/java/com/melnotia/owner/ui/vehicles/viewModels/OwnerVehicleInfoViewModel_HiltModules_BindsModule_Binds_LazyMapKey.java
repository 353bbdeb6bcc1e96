/*
 * Pairs OwnerVehicleInfoViewModel's fully qualified name string with a static field of that type,
 * for the binds map entry.
 */
package com.melnotia.owner.ui.vehicles.viewModels;

public final class OwnerVehicleInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OwnerVehicleInfoViewModel typeHolder;

  public static String lazyClassKeyName = "com.melnotia.owner.ui.vehicles.viewModels.OwnerVehicleInfoViewModel";
}
