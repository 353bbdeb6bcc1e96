/*
 * Builds NetworkLatestBillOfLadingsHelperImpl instances for dependency injection, each around a
 * NetworkLatestBillOfLadingsApi drawn from a stored provider. The provider arrives through one of
 * the two create overloads. Each get requests an API from it and hands it to newInstance, which
 * constructs a new helper, so this factory caches no helper.
 */
package com.melnotia.core.network.retrofit.api.driver.fuel;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NetworkLatestBillOfLadingsHelperImpl_Factory implements Factory<NetworkLatestBillOfLadingsHelperImpl> {
  private final Provider<NetworkLatestBillOfLadingsApi> networkLatestBillOfLadingsApiProvider;

  public NetworkLatestBillOfLadingsHelperImpl_Factory(
      Provider<NetworkLatestBillOfLadingsApi> networkLatestBillOfLadingsApiProvider) {
    this.networkLatestBillOfLadingsApiProvider = networkLatestBillOfLadingsApiProvider;
  }

  @Override
  public NetworkLatestBillOfLadingsHelperImpl get() {
    return newInstance(networkLatestBillOfLadingsApiProvider.get());
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider to match the constructor's
   * Dagger Provider parameter.
   */
  public static NetworkLatestBillOfLadingsHelperImpl_Factory create(
      javax.inject.Provider<NetworkLatestBillOfLadingsApi> networkLatestBillOfLadingsApiProvider) {
    return new NetworkLatestBillOfLadingsHelperImpl_Factory(Providers.asDaggerProvider(networkLatestBillOfLadingsApiProvider));
  }

  public static NetworkLatestBillOfLadingsHelperImpl_Factory create(
      Provider<NetworkLatestBillOfLadingsApi> networkLatestBillOfLadingsApiProvider) {
    return new NetworkLatestBillOfLadingsHelperImpl_Factory(networkLatestBillOfLadingsApiProvider);
  }

  /**
   * Can be called without a factory when an API object is already at hand.
   */
  public static NetworkLatestBillOfLadingsHelperImpl newInstance(
      NetworkLatestBillOfLadingsApi networkLatestBillOfLadingsApi) {
    return new NetworkLatestBillOfLadingsHelperImpl(networkLatestBillOfLadingsApi);
  }
}
