/*
 * Supplies NetworkMainHelperImpl to Dagger by drawing a NetworkMainApi from the stored provider on
 * each get() and handing it to the helper's constructor via newInstance.
 */
package com.melnotia.core.network.retrofit.api.main;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NetworkMainHelperImpl_Factory implements Factory<NetworkMainHelperImpl> {
  private final Provider<NetworkMainApi> networkMainApiProvider;

  public NetworkMainHelperImpl_Factory(Provider<NetworkMainApi> networkMainApiProvider) {
    this.networkMainApiProvider = networkMainApiProvider;
  }

  @Override
  public NetworkMainHelperImpl get() {
    // A new helper is built per call, and the API is resolved at this point rather than at factory
    // creation.
    return newInstance(networkMainApiProvider.get());
  }

  public static NetworkMainHelperImpl_Factory create(
      javax.inject.Provider<NetworkMainApi> networkMainApiProvider) {
    // Wraps the javax.inject provider into Dagger's Provider type.
    return new NetworkMainHelperImpl_Factory(Providers.asDaggerProvider(networkMainApiProvider));
  }

  public static NetworkMainHelperImpl_Factory create(
      Provider<NetworkMainApi> networkMainApiProvider) {
    return new NetworkMainHelperImpl_Factory(networkMainApiProvider);
  }

  public static NetworkMainHelperImpl newInstance(NetworkMainApi networkMainApi) {
    // Also callable directly with an existing API.
    return new NetworkMainHelperImpl(networkMainApi);
  }
}
