/*
 * Supplies NetworkRefreshTokenHelperImpl objects through Dagger, passing the
 * NetworkRefreshTokenApi taken from networkApiProvider to the helper's constructor on each get().
 */
package com.melnotia.core.network.retrofit.api.refreshToken;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NetworkRefreshTokenHelperImpl_Factory implements Factory<NetworkRefreshTokenHelperImpl> {
  private final Provider<NetworkRefreshTokenApi> networkApiProvider;

  public NetworkRefreshTokenHelperImpl_Factory(Provider<NetworkRefreshTokenApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public NetworkRefreshTokenHelperImpl get() {
    // Nothing is cached here, so every call yields a separate helper instance.
    return newInstance(networkApiProvider.get());
  }

  /**
   * The javax.inject.Provider argument is adapted with Providers.asDaggerProvider before being
   * stored.
   */
  public static NetworkRefreshTokenHelperImpl_Factory create(
      javax.inject.Provider<NetworkRefreshTokenApi> networkApiProvider) {
    return new NetworkRefreshTokenHelperImpl_Factory(Providers.asDaggerProvider(networkApiProvider));
  }

  public static NetworkRefreshTokenHelperImpl_Factory create(
      Provider<NetworkRefreshTokenApi> networkApiProvider) {
    return new NetworkRefreshTokenHelperImpl_Factory(networkApiProvider);
  }

  /**
   * Builds the helper straight from a given API object, skipping the provider.
   */
  public static NetworkRefreshTokenHelperImpl newInstance(NetworkRefreshTokenApi networkApi) {
    return new NetworkRefreshTokenHelperImpl(networkApi);
  }
}
