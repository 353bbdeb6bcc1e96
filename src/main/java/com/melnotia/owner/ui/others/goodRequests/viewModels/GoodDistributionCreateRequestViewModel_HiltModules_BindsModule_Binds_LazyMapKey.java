package com.melnotia.owner.ui.others.goodRequests.viewModels;

public final class GoodDistributionCreateRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the view model type so it survives code shrinking
  static GoodDistributionCreateRequestViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name, or the lazy key lookup misses it.
   */
  public static String lazyClassKeyName = "com.melnotia.owner.ui.others.goodRequests.viewModels.GoodDistributionCreateRequestViewModel";
}
