/*
 * Builds DriverNetworkLoginHelperImpl for Dagger by taking a DriverNetworkLoginApi from the stored
 * provider and passing it to the helper's constructor through newInstance.
 */
package com.melnotia.core.network.retrofit.api.driver.login;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverNetworkLoginHelperImpl_Factory implements Factory<DriverNetworkLoginHelperImpl> {
  /**
   * Read only inside get(), so the API is resolved lazily per request.
   */
  private final Provider<DriverNetworkLoginApi> networkApiProvider;

  public DriverNetworkLoginHelperImpl_Factory(Provider<DriverNetworkLoginApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public DriverNetworkLoginHelperImpl get() {
    // Each call yields a new helper, even if the provider returns the same API.
    return newInstance(networkApiProvider.get());
  }

  public static DriverNetworkLoginHelperImpl_Factory create(
      javax.inject.Provider<DriverNetworkLoginApi> networkApiProvider) {
    // Wraps the javax.inject provider so both create overloads store the same Dagger type.
    return new DriverNetworkLoginHelperImpl_Factory(Providers.asDaggerProvider(networkApiProvider));
  }

  public static DriverNetworkLoginHelperImpl_Factory create(
      Provider<DriverNetworkLoginApi> networkApiProvider) {
    return new DriverNetworkLoginHelperImpl_Factory(networkApiProvider);
  }

  /**
   * Lets callers build a helper directly from an API they already hold, bypassing the provider.
   */
  public static DriverNetworkLoginHelperImpl newInstance(DriverNetworkLoginApi networkApi) {
    return new DriverNetworkLoginHelperImpl(networkApi);
  }
}
