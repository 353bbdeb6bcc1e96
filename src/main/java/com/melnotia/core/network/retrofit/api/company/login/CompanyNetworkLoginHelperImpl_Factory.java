/*
 * Provides CompanyNetworkLoginHelperImpl instances for dependency injection, each built from a
 * CompanyNetworkLoginApi that comes from a stored provider. A factory comes from either create
 * overload. On each call, get asks the provider once and passes the API to newInstance.
 */
package com.melnotia.core.network.retrofit.api.company.login;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CompanyNetworkLoginHelperImpl_Factory implements Factory<CompanyNetworkLoginHelperImpl> {
  private final Provider<CompanyNetworkLoginApi> networkApiProvider;

  public CompanyNetworkLoginHelperImpl_Factory(
      Provider<CompanyNetworkLoginApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public CompanyNetworkLoginHelperImpl get() {
    return newInstance(networkApiProvider.get());
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider so it fits the constructor's
   * Dagger Provider parameter.
   */
  public static CompanyNetworkLoginHelperImpl_Factory create(
      javax.inject.Provider<CompanyNetworkLoginApi> networkApiProvider) {
    return new CompanyNetworkLoginHelperImpl_Factory(Providers.asDaggerProvider(networkApiProvider));
  }

  public static CompanyNetworkLoginHelperImpl_Factory create(
      Provider<CompanyNetworkLoginApi> networkApiProvider) {
    return new CompanyNetworkLoginHelperImpl_Factory(networkApiProvider);
  }

  public static CompanyNetworkLoginHelperImpl newInstance(CompanyNetworkLoginApi networkApi) {
    return new CompanyNetworkLoginHelperImpl(networkApi);
  }
}
