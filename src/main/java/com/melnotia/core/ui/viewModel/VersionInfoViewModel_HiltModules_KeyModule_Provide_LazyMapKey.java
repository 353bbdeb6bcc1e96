/*
 * Names VersionInfoViewModel as a string key for the KeyModule map binding.
 */
package com.melnotia.core.ui.viewModel;

public final class VersionInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VersionInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.core.ui.viewModel.VersionInfoViewModel";
}
