/*
 * Supplies NetworkLatestOtpHelper by passing a NetworkLatestOtpHelperImpl from its provider to
 * DriverNetworkApiModule.INSTANCE.provideLatestOtpHelper, with a non-null check on the return.
 * get() is the instance path. The static method does the same work for callers that already hold
 * an implementation.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.driver.latestOtp.NetworkLatestOtpHelper;
import com.melnotia.core.network.retrofit.api.driver.latestOtp.NetworkLatestOtpHelperImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverNetworkApiModule_ProvideLatestOtpHelperFactory implements Factory<NetworkLatestOtpHelper> {
  /**
   * Read on each get(), never at construction.
   */
  private final Provider<NetworkLatestOtpHelperImpl> networkLatestOtpHelperImplProvider;

  public DriverNetworkApiModule_ProvideLatestOtpHelperFactory(Provider<NetworkLatestOtpHelperImpl> networkLatestOtpHelperImplProvider) {
    this.networkLatestOtpHelperImplProvider = networkLatestOtpHelperImplProvider;
  }

  @Override
  public NetworkLatestOtpHelper get() {
    // Each call yields whatever the module returns for that implementation; this class adds no
    // caching.
    return provideLatestOtpHelper(networkLatestOtpHelperImplProvider.get());
  }

  public static DriverNetworkApiModule_ProvideLatestOtpHelperFactory create(javax.inject.Provider<NetworkLatestOtpHelperImpl> networkLatestOtpHelperImplProvider) {
    return new DriverNetworkApiModule_ProvideLatestOtpHelperFactory(Providers.asDaggerProvider(networkLatestOtpHelperImplProvider));
  }

  /**
   * Takes a dagger.internal.Provider as it is, with no adapting.
   */
  public static DriverNetworkApiModule_ProvideLatestOtpHelperFactory create(Provider<NetworkLatestOtpHelperImpl> networkLatestOtpHelperImplProvider) {
    return new DriverNetworkApiModule_ProvideLatestOtpHelperFactory(networkLatestOtpHelperImplProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides when the module hands back null.
   */
  public static NetworkLatestOtpHelper provideLatestOtpHelper(NetworkLatestOtpHelperImpl networkLatestOtpHelperImpl) {
    return Preconditions.checkNotNullFromProvides(DriverNetworkApiModule.INSTANCE.provideLatestOtpHelper(networkLatestOtpHelperImpl));
  }
}
