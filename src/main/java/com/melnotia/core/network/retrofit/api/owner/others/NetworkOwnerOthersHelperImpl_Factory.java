/*
 * Supplies NetworkOwnerOthersHelperImpl objects through Dagger: get() pulls a
 * NetworkOwnerOthersApi from the held provider and passes it to newInstance, which calls the
 * helper's constructor.
 */
package com.melnotia.core.network.retrofit.api.owner.others;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NetworkOwnerOthersHelperImpl_Factory implements Factory<NetworkOwnerOthersHelperImpl> {
  private final Provider<NetworkOwnerOthersApi> networkOwnerOthersApiProvider;

  public NetworkOwnerOthersHelperImpl_Factory(
      Provider<NetworkOwnerOthersApi> networkOwnerOthersApiProvider) {
    this.networkOwnerOthersApiProvider = networkOwnerOthersApiProvider;
  }

  @Override
  public NetworkOwnerOthersHelperImpl get() {
    // Creates a new helper on every call; whether the API object is shared depends on how its
    // provider is bound.
    return newInstance(networkOwnerOthersApiProvider.get());
  }

  /**
   * Accepts a javax.inject provider and wraps it with Providers.asDaggerProvider so the factory
   * stores a single provider type.
   */
  public static NetworkOwnerOthersHelperImpl_Factory create(
      javax.inject.Provider<NetworkOwnerOthersApi> networkOwnerOthersApiProvider) {
    return new NetworkOwnerOthersHelperImpl_Factory(Providers.asDaggerProvider(networkOwnerOthersApiProvider));
  }

  public static NetworkOwnerOthersHelperImpl_Factory create(
      Provider<NetworkOwnerOthersApi> networkOwnerOthersApiProvider) {
    return new NetworkOwnerOthersHelperImpl_Factory(networkOwnerOthersApiProvider);
  }

  public static NetworkOwnerOthersHelperImpl newInstance(
      NetworkOwnerOthersApi networkOwnerOthersApi) {
    return new NetworkOwnerOthersHelperImpl(networkOwnerOthersApi);
  }
}
