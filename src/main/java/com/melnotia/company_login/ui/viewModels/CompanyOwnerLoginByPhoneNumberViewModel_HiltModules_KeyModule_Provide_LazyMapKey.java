/*
 * Holds the string form of the lazy class key for the KeyModule map entry, and also a field of the
 * view model type that is never used.
 */
package com.melnotia.company_login.ui.viewModels;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyOwnerLoginByPhoneNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static CompanyOwnerLoginByPhoneNumberViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.company_login.ui.viewModels.CompanyOwnerLoginByPhoneNumberViewModel";
}
