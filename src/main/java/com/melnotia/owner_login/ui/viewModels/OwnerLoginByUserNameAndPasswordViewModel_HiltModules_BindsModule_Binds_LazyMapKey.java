/*
 * Holds the view model's fully qualified class name, used as the lazy map key string for the binds
 * entry, beside a static field of that type.
 */
package com.melnotia.owner_login.ui.viewModels;

public final class OwnerLoginByUserNameAndPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OwnerLoginByUserNameAndPasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.owner_login.ui.viewModels.OwnerLoginByUserNameAndPasswordViewModel";
}
