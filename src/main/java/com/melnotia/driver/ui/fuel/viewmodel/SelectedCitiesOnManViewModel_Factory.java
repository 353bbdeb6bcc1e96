/*
 * Builds SelectedCitiesOnManViewModel, which needs no dependencies. get() and newInstance() both
 * reach the no-argument constructor, so every call returns a new view model.
 */
package com.melnotia.driver.ui.fuel.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectedCitiesOnManViewModel_Factory implements Factory<SelectedCitiesOnManViewModel> {
  @Override
  public SelectedCitiesOnManViewModel get() {
    return newInstance();
  }

  public static SelectedCitiesOnManViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectedCitiesOnManViewModel newInstance() {
    return new SelectedCitiesOnManViewModel();
  }

  // Initialized on the first create() call, giving one shared factory instance.
  private static final class InstanceHolder {
    static final SelectedCitiesOnManViewModel_Factory INSTANCE = new SelectedCitiesOnManViewModel_Factory();
  }
}
