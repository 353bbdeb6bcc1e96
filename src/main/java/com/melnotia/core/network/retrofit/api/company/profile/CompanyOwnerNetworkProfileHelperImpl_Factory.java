/*
 * Supplies CompanyOwnerNetworkProfileHelperImpl instances for dependency injection, each wrapping
 * a CompanyOwnerNetworkProfileApi taken from a stored provider. Callers obtain the factory through
 * one of the create overloads. Each get then draws an API from driverNetworkProfileApiProvider and
 * routes it through newInstance to a fresh helper.
 */
package com.melnotia.core.network.retrofit.api.company.profile;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CompanyOwnerNetworkProfileHelperImpl_Factory implements Factory<CompanyOwnerNetworkProfileHelperImpl> {
  private final Provider<CompanyOwnerNetworkProfileApi> driverNetworkProfileApiProvider;

  public CompanyOwnerNetworkProfileHelperImpl_Factory(
      Provider<CompanyOwnerNetworkProfileApi> driverNetworkProfileApiProvider) {
    this.driverNetworkProfileApiProvider = driverNetworkProfileApiProvider;
  }

  @Override
  public CompanyOwnerNetworkProfileHelperImpl get() {
    return newInstance(driverNetworkProfileApiProvider.get());
  }

  /**
   * Takes a javax.inject provider and converts it with Providers.asDaggerProvider before storing
   * it, so get works the same whichever overload built the factory.
   */
  public static CompanyOwnerNetworkProfileHelperImpl_Factory create(
      javax.inject.Provider<CompanyOwnerNetworkProfileApi> driverNetworkProfileApiProvider) {
    return new CompanyOwnerNetworkProfileHelperImpl_Factory(Providers.asDaggerProvider(driverNetworkProfileApiProvider));
  }

  public static CompanyOwnerNetworkProfileHelperImpl_Factory create(
      Provider<CompanyOwnerNetworkProfileApi> driverNetworkProfileApiProvider) {
    return new CompanyOwnerNetworkProfileHelperImpl_Factory(driverNetworkProfileApiProvider);
  }

  public static CompanyOwnerNetworkProfileHelperImpl newInstance(
      CompanyOwnerNetworkProfileApi driverNetworkProfileApi) {
    return new CompanyOwnerNetworkProfileHelperImpl(driverNetworkProfileApi);
  }
}
