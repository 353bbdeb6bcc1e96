/*
 * Holds the string name used as the lazy class key for the KeyModule entry, and also a field of
 * the view model type that is never used.
 */
package com.melnotia.company_login.ui.viewModels;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyOwnerLoginOTPVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static CompanyOwnerLoginOTPVerificationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.company_login.ui.viewModels.CompanyOwnerLoginOTPVerificationViewModel";
}
