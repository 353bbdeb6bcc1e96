/*
 * Pairs OwnerComplaintListViewModel's fully qualified name string with a static field of that
 * type, for the binds map entry.
 */
package com.melnotia.owner.ui.others.viewModels;

public final class OwnerComplaintListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OwnerComplaintListViewModel typeHolder;

  public static String lazyClassKeyName = "com.melnotia.owner.ui.others.viewModels.OwnerComplaintListViewModel";
}
