/*
 * Names VersionInfoViewModel as a string key for the BindsModule map binding.
 */
package com.melnotia.core.ui.viewModel;

public final class VersionInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static VersionInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.core.ui.viewModel.VersionInfoViewModel";
}
