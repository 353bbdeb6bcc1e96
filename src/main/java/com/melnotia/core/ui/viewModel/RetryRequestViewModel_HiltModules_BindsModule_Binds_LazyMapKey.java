/*
 * Names RetryRequestViewModel as a string key for the BindsModule map binding.
 */
package com.melnotia.core.ui.viewModel;

public final class RetryRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RetryRequestViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.core.ui.viewModel.RetryRequestViewModel";
}
