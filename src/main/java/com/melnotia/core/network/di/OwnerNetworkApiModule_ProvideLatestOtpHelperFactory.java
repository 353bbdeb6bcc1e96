/*
 * Supplies NetworkLatestOtpHelper by passing a NetworkLatestOtpHelperImpl to
 * OwnerNetworkApiModule.INSTANCE.provideLatestOtpHelper, so users of the interface receive
 * whatever that module method returns for the implementation. get() asks the provider for the
 * implementation on each call and keeps nothing. A null result from the module throws
 * NullPointerException.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.owner.latestOtp.NetworkLatestOtpHelper;
import com.melnotia.core.network.retrofit.api.owner.latestOtp.NetworkLatestOtpHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OwnerNetworkApiModule_ProvideLatestOtpHelperFactory implements Factory<NetworkLatestOtpHelper> {
  /**
   * Provides the concrete implementation; that provider, not this class, resolves the
   * implementation's own dependencies.
   */
  private final Provider<NetworkLatestOtpHelperImpl> networkLatestOtpHelperImplProvider;

  public OwnerNetworkApiModule_ProvideLatestOtpHelperFactory(
      Provider<NetworkLatestOtpHelperImpl> networkLatestOtpHelperImplProvider) {
    this.networkLatestOtpHelperImplProvider = networkLatestOtpHelperImplProvider;
  }

  @Override
  public NetworkLatestOtpHelper get() {
    return provideLatestOtpHelper(networkLatestOtpHelperImplProvider.get());
  }

  public static OwnerNetworkApiModule_ProvideLatestOtpHelperFactory create(
      javax.inject.Provider<NetworkLatestOtpHelperImpl> networkLatestOtpHelperImplProvider) {
    // The javax.inject provider is wrapped, so both create overloads store the same provider type.
    return new OwnerNetworkApiModule_ProvideLatestOtpHelperFactory(Providers.asDaggerProvider(networkLatestOtpHelperImplProvider));
  }

  public static OwnerNetworkApiModule_ProvideLatestOtpHelperFactory create(
      Provider<NetworkLatestOtpHelperImpl> networkLatestOtpHelperImplProvider) {
    return new OwnerNetworkApiModule_ProvideLatestOtpHelperFactory(networkLatestOtpHelperImplProvider);
  }

  public static NetworkLatestOtpHelper provideLatestOtpHelper(
      NetworkLatestOtpHelperImpl networkLatestOtpHelperImpl) {
    return Preconditions.checkNotNullFromProvides(OwnerNetworkApiModule.INSTANCE.provideLatestOtpHelper(networkLatestOtpHelperImpl));
  }
}
