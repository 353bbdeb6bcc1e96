/*
 * Supplies NetworkLatestOtpHelperImpl objects to Dagger: the factory keeps a provider of
 * NetworkLatestOtpApi, and each get() asks it for an API and hands that to newInstance, which
 * calls the helper's constructor.
 */
package com.melnotia.core.network.retrofit.api.driver.latestOtp;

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
    // The API is fetched from the provider at call time, not when the factory is built, and a
    // fresh helper is constructed on every call.
    return newInstance(networkLatestOtpApiProvider.get());
  }

  /**
   * Adapts a javax.inject provider into Dagger's own Provider type before storing it.
   */
  public static NetworkLatestOtpHelperImpl_Factory create(
      javax.inject.Provider<NetworkLatestOtpApi> networkLatestOtpApiProvider) {
    return new NetworkLatestOtpHelperImpl_Factory(Providers.asDaggerProvider(networkLatestOtpApiProvider));
  }

  public static NetworkLatestOtpHelperImpl_Factory create(
      Provider<NetworkLatestOtpApi> networkLatestOtpApiProvider) {
    return new NetworkLatestOtpHelperImpl_Factory(networkLatestOtpApiProvider);
  }

  public static NetworkLatestOtpHelperImpl newInstance(NetworkLatestOtpApi networkLatestOtpApi) {
    return new NetworkLatestOtpHelperImpl(networkLatestOtpApi);
  }
}
