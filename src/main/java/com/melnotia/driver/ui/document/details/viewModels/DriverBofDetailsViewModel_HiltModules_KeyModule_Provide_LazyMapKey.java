package com.melnotia.driver.ui.document.details.viewModels;

public final class DriverBofDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a typed reference to the view model class
  static DriverBofDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnotia.driver.ui.document.details.viewModels.DriverBofDetailsViewModel";
}
