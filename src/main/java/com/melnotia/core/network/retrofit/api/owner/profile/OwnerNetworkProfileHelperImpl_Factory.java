/*
 * Supplies OwnerNetworkProfileHelperImpl objects through Dagger: the factory keeps a provider of
 * OwnerNetworkProfileApi, and each get() fetches one API object and passes it to newInstance for
 * construction.
 */
package com.melnotia.core.network.retrofit.api.owner.profile;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OwnerNetworkProfileHelperImpl_Factory implements Factory<OwnerNetworkProfileHelperImpl> {
  private final Provider<OwnerNetworkProfileApi> driverNetworkProfileApiProvider;

  public OwnerNetworkProfileHelperImpl_Factory(
      Provider<OwnerNetworkProfileApi> driverNetworkProfileApiProvider) {
    this.driverNetworkProfileApiProvider = driverNetworkProfileApiProvider;
  }

  @Override
  public OwnerNetworkProfileHelperImpl get() {
    // Returns a fresh helper per call, with the API fetched from driverNetworkProfileApiProvider
    // at call time.
    return newInstance(driverNetworkProfileApiProvider.get());
  }

  /**
   * The javax.inject overload wraps its argument via Providers.asDaggerProvider, then builds the
   * same factory as the overload below.
   */
  public static OwnerNetworkProfileHelperImpl_Factory create(
      javax.inject.Provider<OwnerNetworkProfileApi> driverNetworkProfileApiProvider) {
    return new OwnerNetworkProfileHelperImpl_Factory(Providers.asDaggerProvider(driverNetworkProfileApiProvider));
  }

  public static OwnerNetworkProfileHelperImpl_Factory create(
      Provider<OwnerNetworkProfileApi> driverNetworkProfileApiProvider) {
    return new OwnerNetworkProfileHelperImpl_Factory(driverNetworkProfileApiProvider);
  }

  /**
   * Builds the helper directly from an API object, with no provider involved.
   */
  public static OwnerNetworkProfileHelperImpl newInstance(
      OwnerNetworkProfileApi driverNetworkProfileApi) {
    return new OwnerNetworkProfileHelperImpl(driverNetworkProfileApi);
  }
}
