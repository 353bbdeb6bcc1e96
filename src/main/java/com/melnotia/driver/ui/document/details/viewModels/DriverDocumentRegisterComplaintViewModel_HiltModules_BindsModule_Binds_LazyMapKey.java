package com.melnotia.driver.ui.document.details.viewModels;

public final class DriverDocumentRegisterComplaintViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a typed reference to the view model class
  static DriverDocumentRegisterComplaintViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name, or the key stops naming that class.
   */
  public static String lazyClassKeyName = "com.melnotia.driver.ui.document.details.viewModels.DriverDocumentRegisterComplaintViewModel";
}
