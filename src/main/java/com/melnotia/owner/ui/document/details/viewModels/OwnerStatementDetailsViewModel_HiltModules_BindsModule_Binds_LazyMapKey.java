/*
 * Stores the class name used as the lazy class key for the binds map entry, together with a field
 * typed to that view model class.
 */
package com.melnotia.owner.ui.document.details.viewModels;

public final class OwnerStatementDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static com.melnotia.owner.ui.document.details.viewModels.OwnerStatementDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.owner.ui.document.details.viewModels.OwnerStatementDetailsViewModel";
}
