/*
 * Constructs MainNetworkRepository from a NetworkMainHelper. get() resolves the helper from its
 * provider and calls newInstance, which invokes the repository constructor. A new repository is
 * made on every get(), because this class holds only the provider.
 */
package com.melnotia.core.network.repository;

import com.melnotia.core.network.retrofit.api.main.NetworkMainHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MainNetworkRepository_Factory implements Factory<MainNetworkRepository> {
  private final Provider<NetworkMainHelper> networkMainHelperProvider;

  public MainNetworkRepository_Factory(Provider<NetworkMainHelper> networkMainHelperProvider) {
    this.networkMainHelperProvider = networkMainHelperProvider;
  }

  @Override
  public MainNetworkRepository get() {
    return newInstance(networkMainHelperProvider.get());
  }

  public static MainNetworkRepository_Factory create(javax.inject.Provider<NetworkMainHelper> networkMainHelperProvider) {
    // Wraps a javax.inject.Provider so that either provider type can build the factory.
    return new MainNetworkRepository_Factory(Providers.asDaggerProvider(networkMainHelperProvider));
  }

  public static MainNetworkRepository_Factory create(Provider<NetworkMainHelper> networkMainHelperProvider) {
    return new MainNetworkRepository_Factory(networkMainHelperProvider);
  }

  /**
   * Calls the constructor directly with no null check, so a null helper is passed through.
   */
  public static MainNetworkRepository newInstance(NetworkMainHelper networkMainHelper) {
    return new MainNetworkRepository(networkMainHelper);
  }
}
