package com.melnotia.company.ui.goodRequests.viewModels;

/**
 * Contains the key and other information for binding to a multibinding map.
 */
public final class GoodDistributionVehicleListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static GoodDistributionVehicleListViewModel keepFieldType;

  /**
   * Fully qualified view model name, used as the string form of the map key.
   */
  public static String lazyClassKeyName = "com.melnotia.company.ui.goodRequests.viewModels.GoodDistributionVehicleListViewModel";
}
