package com.melnotia.owner.ui.viewModels;

/**
 * A Map key type used in {@link OwnerHomeViewModel_HiltModules.BindsModule#binds(
 * OwnerHomeViewModel)}.
 */
public final class OwnerHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps a reference to the ViewModel type. Unused at runtime.
   */
  @SuppressWarnings("unused")
  static OwnerHomeViewModel keepFieldType;

  /**
   * The class name used as the lazy map key at runtime.
   */
  public static String lazyClassKeyName = "com.melnotia.owner.ui.viewModels.OwnerHomeViewModel";
}
