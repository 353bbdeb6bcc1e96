/*
 * Creates LatestOtpViewModel instances for Dagger from a single MainNetworkRepository provider,
 * calling newInstance on each get.
 */
package com.melnotia.core.ui.viewModel;

import com.melnotia.core.network.repository.MainNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LatestOtpViewModel_Factory implements Factory<LatestOtpViewModel> {
  private final Provider<MainNetworkRepository> mainNetworkRepositoryProvider;

  public LatestOtpViewModel_Factory(Provider<MainNetworkRepository> mainNetworkRepositoryProvider) {
    this.mainNetworkRepositoryProvider = mainNetworkRepositoryProvider;
  }

  @Override
  public LatestOtpViewModel get() {
    // Each get makes a fresh view model around whatever repository the provider returns.
    return newInstance(mainNetworkRepositoryProvider.get());
  }

  /**
   * Adapts a javax.inject provider through Providers.asDaggerProvider; the overload below takes an
   * already Dagger-typed provider as it is.
   */
  public static LatestOtpViewModel_Factory create(
      javax.inject.Provider<MainNetworkRepository> mainNetworkRepositoryProvider) {
    return new LatestOtpViewModel_Factory(Providers.asDaggerProvider(mainNetworkRepositoryProvider));
  }

  public static LatestOtpViewModel_Factory create(
      Provider<MainNetworkRepository> mainNetworkRepositoryProvider) {
    return new LatestOtpViewModel_Factory(mainNetworkRepositoryProvider);
  }

  /**
   * Static, so callers that already hold the repository can build the view model without a
   * factory.
   */
  public static LatestOtpViewModel newInstance(MainNetworkRepository mainNetworkRepository) {
    return new LatestOtpViewModel(mainNetworkRepository);
  }
}
