/*
 * Creates DriverNetworkProfileHelperImpl instances for Dagger by pairing a stored provider of
 * DriverNetworkProfileApi with the helper's constructor. A call to get() resolves the API from the
 * provider and passes it to newInstance; static create methods build the factory from either
 * provider type.
 */
package com.melnotia.core.network.retrofit.api.driver.profile;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverNetworkProfileHelperImpl_Factory implements Factory<DriverNetworkProfileHelperImpl> {
  /**
   * Holds the provider rather than an API so resolution is deferred to each get().
   */
  private final Provider<DriverNetworkProfileApi> driverNetworkProfileApiProvider;

  public DriverNetworkProfileHelperImpl_Factory(
      Provider<DriverNetworkProfileApi> driverNetworkProfileApiProvider) {
    this.driverNetworkProfileApiProvider = driverNetworkProfileApiProvider;
  }

  @Override
  public DriverNetworkProfileHelperImpl get() {
    // Always builds a new helper; it keeps no cached instance.
    return newInstance(driverNetworkProfileApiProvider.get());
  }

  public static DriverNetworkProfileHelperImpl_Factory create(
      javax.inject.Provider<DriverNetworkProfileApi> driverNetworkProfileApiProvider) {
    // Javax.inject providers are wrapped via Providers.asDaggerProvider so the field has one type.
    return new DriverNetworkProfileHelperImpl_Factory(Providers.asDaggerProvider(driverNetworkProfileApiProvider));
  }

  public static DriverNetworkProfileHelperImpl_Factory create(
      Provider<DriverNetworkProfileApi> driverNetworkProfileApiProvider) {
    return new DriverNetworkProfileHelperImpl_Factory(driverNetworkProfileApiProvider);
  }

  public static DriverNetworkProfileHelperImpl newInstance(
      DriverNetworkProfileApi driverNetworkProfileApi) {
    // Direct construction path, also reached from get().
    return new DriverNetworkProfileHelperImpl(driverNetworkProfileApi);
  }
}
