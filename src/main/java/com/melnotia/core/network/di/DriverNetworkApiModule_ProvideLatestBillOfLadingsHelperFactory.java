/*
 * Builds the NetworkLatestBillOfLadingsHelper binding from a provider of
 * NetworkLatestBillOfLadingsHelperImpl. get() obtains the implementation, and
 * provideLatestBillOfLadingsHelper then passes it to DriverNetworkApiModule.INSTANCE and checks
 * that the result is not null. The two steps run in that order, so the implementation exists
 * before the module method sees it.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.driver.fuel.NetworkLatestBillOfLadingsHelper;
import com.melnotia.core.network.retrofit.api.driver.fuel.NetworkLatestBillOfLadingsHelperImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverNetworkApiModule_ProvideLatestBillOfLadingsHelperFactory implements Factory<NetworkLatestBillOfLadingsHelper> {
  /**
   * Stored as given. The constructor does no null check, so a null provider only fails when get()
   * runs.
   */
  private final Provider<NetworkLatestBillOfLadingsHelperImpl> networkLatestBillOfLadingsHelperImplProvider;

  public DriverNetworkApiModule_ProvideLatestBillOfLadingsHelperFactory(Provider<NetworkLatestBillOfLadingsHelperImpl> networkLatestBillOfLadingsHelperImplProvider) {
    this.networkLatestBillOfLadingsHelperImplProvider = networkLatestBillOfLadingsHelperImplProvider;
  }

  @Override
  public NetworkLatestBillOfLadingsHelper get() {
    return provideLatestBillOfLadingsHelper(networkLatestBillOfLadingsHelperImplProvider.get());
  }

  /**
   * Lets callers that hold a javax.inject.Provider use this factory. Providers.asDaggerProvider
   * adapts it to the dagger.internal type the constructor takes.
   */
  public static DriverNetworkApiModule_ProvideLatestBillOfLadingsHelperFactory create(javax.inject.Provider<NetworkLatestBillOfLadingsHelperImpl> networkLatestBillOfLadingsHelperImplProvider) {
    return new DriverNetworkApiModule_ProvideLatestBillOfLadingsHelperFactory(Providers.asDaggerProvider(networkLatestBillOfLadingsHelperImplProvider));
  }

  public static DriverNetworkApiModule_ProvideLatestBillOfLadingsHelperFactory create(Provider<NetworkLatestBillOfLadingsHelperImpl> networkLatestBillOfLadingsHelperImplProvider) {
    return new DriverNetworkApiModule_ProvideLatestBillOfLadingsHelperFactory(networkLatestBillOfLadingsHelperImplProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here instead of reaching injected code.
   */
  public static NetworkLatestBillOfLadingsHelper provideLatestBillOfLadingsHelper(NetworkLatestBillOfLadingsHelperImpl networkLatestBillOfLadingsHelperImpl) {
    return Preconditions.checkNotNullFromProvides(DriverNetworkApiModule.INSTANCE.provideLatestBillOfLadingsHelper(networkLatestBillOfLadingsHelperImpl));
  }
}
