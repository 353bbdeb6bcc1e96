/*
 * Pairs OwnerNewComplaintRegisterViewModel's fully qualified name string with a static field of
 * that type, for the key-set entry.
 */
package com.melnotia.owner.ui.others.viewModels;

public final class OwnerNewComplaintRegisterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OwnerNewComplaintRegisterViewModel typeHolder;

  public static String lazyClassKeyName = "com.melnotia.owner.ui.others.viewModels.OwnerNewComplaintRegisterViewModel";
}
