/*
 * Names SelectUserTypeViewModel as a string key for the BindsModule map binding, by its fully
 * qualified name.
 */
package com.melnotia.core.ui.viewModel;

public final class SelectUserTypeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SelectUserTypeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.core.ui.viewModel.SelectUserTypeViewModel";
}
