/*
 * Builds NetworkCompanyOwnerOthersHelperImpl objects for dependency injection from a provider of
 * NetworkCompanyOwnerOthersApi. The provider is fixed when the factory is built through either
 * create overload. On every call, get fetches an API from it, and newInstance passes that API to
 * the helper's constructor, so each call gives a new helper.
 */
package com.melnotia.core.network.retrofit.api.company.others;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NetworkCompanyOwnerOthersHelperImpl_Factory implements Factory<NetworkCompanyOwnerOthersHelperImpl> {
  private final Provider<NetworkCompanyOwnerOthersApi> networkCompanyOwnerOthersApiProvider;

  public NetworkCompanyOwnerOthersHelperImpl_Factory(
      Provider<NetworkCompanyOwnerOthersApi> networkCompanyOwnerOthersApiProvider) {
    this.networkCompanyOwnerOthersApiProvider = networkCompanyOwnerOthersApiProvider;
  }

  @Override
  public NetworkCompanyOwnerOthersHelperImpl get() {
    return newInstance(networkCompanyOwnerOthersApiProvider.get());
  }

  /**
   * Adapts a javax.inject provider through Providers.asDaggerProvider. The other overload takes a
   * Dagger Provider and stores it unchanged.
   */
  public static NetworkCompanyOwnerOthersHelperImpl_Factory create(
      javax.inject.Provider<NetworkCompanyOwnerOthersApi> networkCompanyOwnerOthersApiProvider) {
    return new NetworkCompanyOwnerOthersHelperImpl_Factory(Providers.asDaggerProvider(networkCompanyOwnerOthersApiProvider));
  }

  public static NetworkCompanyOwnerOthersHelperImpl_Factory create(
      Provider<NetworkCompanyOwnerOthersApi> networkCompanyOwnerOthersApiProvider) {
    return new NetworkCompanyOwnerOthersHelperImpl_Factory(networkCompanyOwnerOthersApiProvider);
  }

  public static NetworkCompanyOwnerOthersHelperImpl newInstance(
      NetworkCompanyOwnerOthersApi networkCompanyOwnerOthersApi) {
    return new NetworkCompanyOwnerOthersHelperImpl(networkCompanyOwnerOthersApi);
  }
}
