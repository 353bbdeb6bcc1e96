package com.melnotia.driver.ui.fuel.viewmodel;

public final class SelectedCitiesOnManViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal SelectedCitiesOnManViewModel's full class name, or the map lookup misses it.
   */
  public static String lazyClassKeyName = "com.melnotia.driver.ui.fuel.viewmodel.SelectedCitiesOnManViewModel";

  /** Holds a reference to the key type. */
  @SuppressWarnings("unused")
  static SelectedCitiesOnManViewModel keepFieldType;
}
