/*
 * Holds the class name string used as the lazy class key for the binds map entry, along with a
 * field typed to that view model class.
 */
package com.melnotia.owner.ui.document.details.viewModels;

public final class OwnerBofDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static com.melnotia.owner.ui.document.details.viewModels.OwnerBofDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.owner.ui.document.details.viewModels.OwnerBofDetailsViewModel";
}
