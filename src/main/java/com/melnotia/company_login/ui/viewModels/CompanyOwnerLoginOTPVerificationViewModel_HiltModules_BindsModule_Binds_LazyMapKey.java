/*
 * Holds the string name used as the lazy class key for the BindsModule entry. keepFieldType, of
 * the view model type, is never used.
 */
package com.melnotia.company_login.ui.viewModels;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyOwnerLoginOTPVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static CompanyOwnerLoginOTPVerificationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.company_login.ui.viewModels.CompanyOwnerLoginOTPVerificationViewModel";
}
