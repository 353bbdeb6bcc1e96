/*
 * Creates CompanyOwnerHomeViewModel for Dagger. The view model has no constructor dependencies, so
 * create() hands out one shared factory, and get builds a new view model on each call.
 */
package com.melnotia.company.ui.viewModels;

import dagger.internal.Factory;

public final class CompanyOwnerHomeViewModel_Factory implements Factory<CompanyOwnerHomeViewModel> {
  @Override
  public CompanyOwnerHomeViewModel get() {
    return newInstance();
  }

  public static CompanyOwnerHomeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompanyOwnerHomeViewModel newInstance() {
    return new CompanyOwnerHomeViewModel();
  }

  private static final class InstanceHolder {
    static final CompanyOwnerHomeViewModel_Factory INSTANCE = new CompanyOwnerHomeViewModel_Factory();
  }
}
