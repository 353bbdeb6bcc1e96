package com.melnotia.owner.ui.viewModels;

/**
 * A Map key type used in {@link OwnerUserProfileViewModel_HiltModules.KeyModule#provide()}.
 */
public final class OwnerUserProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps a reference to the ViewModel type. Unused at runtime.
   */
  @SuppressWarnings("unused")
  static OwnerUserProfileViewModel keepFieldType;

  /**
   * The class name used as the lazy map key at runtime.
   */
  public static String lazyClassKeyName = "com.melnotia.owner.ui.viewModels.OwnerUserProfileViewModel";
}
