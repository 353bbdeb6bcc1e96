package com.melnotia.driversinquiryapp;

/**
 * A class that exists only to generate a lazy map key for Hilt.
 */
public final class MainActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MainActivityViewModel keepFieldType;

  /**
   * Must equal MainActivityViewModel's fully qualified name, which the binds entry uses as its
   * key.
   */
  public static String lazyClassKeyName =
      "com.melnotia.driversinquiryapp.MainActivityViewModel";
}
