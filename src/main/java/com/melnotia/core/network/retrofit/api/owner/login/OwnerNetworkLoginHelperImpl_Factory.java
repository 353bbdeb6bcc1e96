/*
 * Creates OwnerNetworkLoginHelperImpl for Dagger by resolving an OwnerNetworkLoginApi from the
 * stored provider whenever get() runs and passing it to the helper's constructor through
 * newInstance.
 */
package com.melnotia.core.network.retrofit.api.owner.login;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OwnerNetworkLoginHelperImpl_Factory implements Factory<OwnerNetworkLoginHelperImpl> {
  /**
   * Holds the provider, not an API, so resolution is deferred until get().
   */
  private final Provider<OwnerNetworkLoginApi> networkApiProvider;

  public OwnerNetworkLoginHelperImpl_Factory(Provider<OwnerNetworkLoginApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public OwnerNetworkLoginHelperImpl get() {
    // Always returns a newly constructed helper, with no caching in this class.
    return newInstance(networkApiProvider.get());
  }

  public static OwnerNetworkLoginHelperImpl_Factory create(
      javax.inject.Provider<OwnerNetworkLoginApi> networkApiProvider) {
    // Javax.inject providers are wrapped to match the field's Dagger type.
    return new OwnerNetworkLoginHelperImpl_Factory(Providers.asDaggerProvider(networkApiProvider));
  }

  public static OwnerNetworkLoginHelperImpl_Factory create(
      Provider<OwnerNetworkLoginApi> networkApiProvider) {
    return new OwnerNetworkLoginHelperImpl_Factory(networkApiProvider);
  }

  public static OwnerNetworkLoginHelperImpl newInstance(OwnerNetworkLoginApi networkApi) {
    // Shared by get() and by callers that already hold an API.
    return new OwnerNetworkLoginHelperImpl(networkApi);
  }
}
