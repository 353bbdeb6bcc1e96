/*
 * Holds the view model's fully qualified class name as the lazy map key string for the binds
 * entry, next to a static field of that type.
 */
package com.melnotia.owner_login.ui.viewModels;

public final class OwnerLoginByPhoneNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OwnerLoginByPhoneNumberViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.owner_login.ui.viewModels.OwnerLoginByPhoneNumberViewModel";
}
