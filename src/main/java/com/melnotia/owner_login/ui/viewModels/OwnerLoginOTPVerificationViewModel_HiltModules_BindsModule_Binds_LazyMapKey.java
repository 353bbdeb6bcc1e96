/*
 * Holds the view model's fully qualified class name, the lazy map key string for the binds entry,
 * beside a static field of that view model type.
 */
package com.melnotia.owner_login.ui.viewModels;

public final class OwnerLoginOTPVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OwnerLoginOTPVerificationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.owner_login.ui.viewModels.OwnerLoginOTPVerificationViewModel";
}
