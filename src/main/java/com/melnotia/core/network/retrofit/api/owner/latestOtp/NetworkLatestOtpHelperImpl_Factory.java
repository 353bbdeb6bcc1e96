/*
 * Produces NetworkLatestOtpHelperImpl from this package for Dagger: the factory keeps a provider
 * of this package's NetworkLatestOtpApi, and get() pulls an API from it and passes it through
 * newInstance into the constructor.
 */
package com.melnotia.core.network.retrofit.api.owner.latestOtp;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NetworkLatestOtpHelperImpl_Factory implements Factory<NetworkLatestOtpHelperImpl> {
  private final Provider<NetworkLatestOtpApi> networkLatestOtpApiProvider;

  public NetworkLatestOtpHelperImpl_Factory(
      Provider<NetworkLatestOtpApi> networkLatestOtpApiProvider) {
    this.networkLatestOtpApiProvider = networkLatestOtpApiProvider;
  }

  @Override
  public NetworkLatestOtpHelperImpl get() {
    // Each call constructs a separate helper; the API comes from the provider at call time.
    return newInstance(networkLatestOtpApiProvider.get());
  }

  public static NetworkLatestOtpHelperImpl_Factory create(
      javax.inject.Provider<NetworkLatestOtpApi> networkLatestOtpApiProvider) {
    // Adapts a javax.inject provider so both create overloads store a Dagger Provider.
    return new NetworkLatestOtpHelperImpl_Factory(Providers.asDaggerProvider(networkLatestOtpApiProvider));
  }

  public static NetworkLatestOtpHelperImpl_Factory create(
      Provider<NetworkLatestOtpApi> networkLatestOtpApiProvider) {
    return new NetworkLatestOtpHelperImpl_Factory(networkLatestOtpApiProvider);
  }

  public static NetworkLatestOtpHelperImpl newInstance(NetworkLatestOtpApi networkLatestOtpApi) {
    // Builds the helper directly from an API, without going through a provider.
    return new NetworkLatestOtpHelperImpl(networkLatestOtpApi);
  }
}
