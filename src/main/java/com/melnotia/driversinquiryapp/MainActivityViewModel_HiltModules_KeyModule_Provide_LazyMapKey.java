package com.melnotia.driversinquiryapp;

/**
 * A class that exists only to generate a lazy map key for Hilt.
 */
public final class MainActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MainActivityViewModel keepFieldType;

  /**
   * Same key string as the binds entry, so both map entries refer to one class.
   */
  public static String lazyClassKeyName =
      "com.melnotia.driversinquiryapp.MainActivityViewModel";
}
