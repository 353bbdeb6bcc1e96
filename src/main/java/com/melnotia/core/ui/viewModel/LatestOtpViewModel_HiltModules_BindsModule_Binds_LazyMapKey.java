/*
 * Holds the class name used as the lazy map key for BindsModule.
 */
package com.melnotia.core.ui.viewModel;

public final class LatestOtpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.melnotia.core.ui.viewModel.LatestOtpViewModel";

  static LatestOtpViewModel keepFieldType;
}
