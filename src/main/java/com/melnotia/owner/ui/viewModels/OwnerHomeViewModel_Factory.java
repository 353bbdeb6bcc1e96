/*
 * Creates the home ViewModel with its no-argument constructor. Because there is nothing to inject,
 * create hands out one shared factory instance, and each get builds a fresh ViewModel.
 */
package com.melnotia.owner.ui.viewModels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OwnerHomeViewModel_Factory implements Factory<OwnerHomeViewModel> {
  @Override
  public OwnerHomeViewModel get() {
    return newInstance();
  }

  public static OwnerHomeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OwnerHomeViewModel newInstance() {
    return new OwnerHomeViewModel();
  }

  private static final class InstanceHolder {
    static final OwnerHomeViewModel_Factory INSTANCE = new OwnerHomeViewModel_Factory();
  }
}
