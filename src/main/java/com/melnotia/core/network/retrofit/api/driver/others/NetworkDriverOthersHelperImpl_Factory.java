/*
 * Produces NetworkDriverOthersHelperImpl for Dagger's object graph. The factory holds a provider
 * of NetworkDriverOthersApi; get() pulls an API from it at call time and routes it through
 * newInstance into the helper's constructor. The two create overloads differ only in whether the
 * incoming provider must first be adapted.
 */
package com.melnotia.core.network.retrofit.api.driver.others;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NetworkDriverOthersHelperImpl_Factory implements Factory<NetworkDriverOthersHelperImpl> {
  private final Provider<NetworkDriverOthersApi> networkDriverOthersApiProvider;

  public NetworkDriverOthersHelperImpl_Factory(
      Provider<NetworkDriverOthersApi> networkDriverOthersApiProvider) {
    this.networkDriverOthersApiProvider = networkDriverOthersApiProvider;
  }

  @Override
  public NetworkDriverOthersHelperImpl get() {
    // Constructs a new helper per call; any sharing of the API depends on the provider.
    return newInstance(networkDriverOthersApiProvider.get());
  }

  public static NetworkDriverOthersHelperImpl_Factory create(
      javax.inject.Provider<NetworkDriverOthersApi> networkDriverOthersApiProvider) {
    // Converts the javax.inject provider into Dagger's Provider before construction.
    return new NetworkDriverOthersHelperImpl_Factory(Providers.asDaggerProvider(networkDriverOthersApiProvider));
  }

  public static NetworkDriverOthersHelperImpl_Factory create(
      Provider<NetworkDriverOthersApi> networkDriverOthersApiProvider) {
    return new NetworkDriverOthersHelperImpl_Factory(networkDriverOthersApiProvider);
  }

  public static NetworkDriverOthersHelperImpl newInstance(
      NetworkDriverOthersApi networkDriverOthersApi) {
    // Single place where the constructor is invoked, used by get() and by direct callers.
    return new NetworkDriverOthersHelperImpl(networkDriverOthersApi);
  }
}
