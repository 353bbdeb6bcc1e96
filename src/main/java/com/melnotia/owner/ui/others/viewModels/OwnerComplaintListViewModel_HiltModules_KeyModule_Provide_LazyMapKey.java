/*
 * Pairs OwnerComplaintListViewModel's fully qualified name string with a static field of that
 * type, for the key-set entry.
 */
package com.melnotia.owner.ui.others.viewModels;

public final class OwnerComplaintListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OwnerComplaintListViewModel typeHolder;

  public static String lazyClassKeyName = "com.melnotia.owner.ui.others.viewModels.OwnerComplaintListViewModel";
}
