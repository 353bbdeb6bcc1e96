package com.melnotia.owner.ui.vehicles.viewModels;

/**
 * A Map key type used in {@link OwnerVehiclesListViewModel_HiltModules.KeyModule#provide()}.
 */
public final class OwnerVehiclesListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps a reference to the ViewModel type. Unused at runtime.
   */
  @SuppressWarnings("unused")
  static OwnerVehiclesListViewModel keepFieldType;

  /**
   * The class name used as the lazy map key at runtime.
   */
  public static String lazyClassKeyName = "com.melnotia.owner.ui.vehicles.viewModels.OwnerVehiclesListViewModel";
}
