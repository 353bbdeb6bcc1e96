/*
 * Hands Dagger new NetworkRIWSHelperImpl objects, each built by fetching a NetworkRIWSApi from the
 * stored provider and passing it through newInstance to the constructor.
 */
package com.melnotia.core.network.retrofit.api.driver.riws;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NetworkRIWSHelperImpl_Factory implements Factory<NetworkRIWSHelperImpl> {
  private final Provider<NetworkRIWSApi> networkRIWSApiProvider;

  public NetworkRIWSHelperImpl_Factory(Provider<NetworkRIWSApi> networkRIWSApiProvider) {
    this.networkRIWSApiProvider = networkRIWSApiProvider;
  }

  @Override
  public NetworkRIWSHelperImpl get() {
    // The provider is queried on every call, and each call constructs a separate helper.
    return newInstance(networkRIWSApiProvider.get());
  }

  public static NetworkRIWSHelperImpl_Factory create(
      javax.inject.Provider<NetworkRIWSApi> networkRIWSApiProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type before storing it.
    return new NetworkRIWSHelperImpl_Factory(Providers.asDaggerProvider(networkRIWSApiProvider));
  }

  public static NetworkRIWSHelperImpl_Factory create(
      Provider<NetworkRIWSApi> networkRIWSApiProvider) {
    return new NetworkRIWSHelperImpl_Factory(networkRIWSApiProvider);
  }

  public static NetworkRIWSHelperImpl newInstance(NetworkRIWSApi networkRIWSApi) {
    // Usable without a provider when an API is already at hand.
    return new NetworkRIWSHelperImpl(networkRIWSApi);
  }
}
