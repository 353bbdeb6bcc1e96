/*
 * Holds the class name that acts as the lazy map key for BindsModule's entry.
 */
package com.melnotia.core.ui.viewModel;

public final class ChangePhoneNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.melnotia.core.ui.viewModel.ChangePhoneNumberViewModel";

  static ChangePhoneNumberViewModel keepFieldType;
}
