/*
 * Holds the string form of the lazy class key for the BindsModule map entry. keepFieldType refers
 * to the view model type but is never used.
 */
package com.melnotia.company_login.ui.viewModels;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyOwnerLoginByPhoneNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static CompanyOwnerLoginByPhoneNumberViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.company_login.ui.viewModels.CompanyOwnerLoginByPhoneNumberViewModel";
}
