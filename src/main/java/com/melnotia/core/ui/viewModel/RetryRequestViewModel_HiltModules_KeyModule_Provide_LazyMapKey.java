/*
 * Names RetryRequestViewModel as a string key for the KeyModule map binding.
 */
package com.melnotia.core.ui.viewModel;

public final class RetryRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RetryRequestViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.core.ui.viewModel.RetryRequestViewModel";
}
