/*
 * Supplies NetworkCompanyOwnerOthersHelper to the Dagger graph. It takes a
 * NetworkCompanyOwnerOthersHelperImpl from its provider and passes it through the module's
 * provideCompanyOwnerOthersHelper, binding the interface to that implementation. get() is the path
 * the graph uses, and the static method does the same work for an impl the caller already has.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.company.others.NetworkCompanyOwnerOthersHelper;
import com.melnotia.core.network.retrofit.api.company.others.NetworkCompanyOwnerOthersHelperImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CompanyNetworkApiModule_ProvideCompanyOwnerOthersHelperFactory implements Factory<NetworkCompanyOwnerOthersHelper> {
  /**
   * The factory's only dependency. get() reads it on every call, so whether the impl is shared
   * depends on that provider.
   */
  private final Provider<NetworkCompanyOwnerOthersHelperImpl> networkCompanyOwnerOthersHelperImplProvider;

  public CompanyNetworkApiModule_ProvideCompanyOwnerOthersHelperFactory(Provider<NetworkCompanyOwnerOthersHelperImpl> networkCompanyOwnerOthersHelperImplProvider) {
    this.networkCompanyOwnerOthersHelperImplProvider = networkCompanyOwnerOthersHelperImplProvider;
  }

  @Override
  public NetworkCompanyOwnerOthersHelper get() {
    return provideCompanyOwnerOthersHelper(networkCompanyOwnerOthersHelperImplProvider.get());
  }

  public static CompanyNetworkApiModule_ProvideCompanyOwnerOthersHelperFactory create(javax.inject.Provider<NetworkCompanyOwnerOthersHelperImpl> networkCompanyOwnerOthersHelperImplProvider) {
    // Adapts a javax.inject.Provider to Dagger's own Provider type, so both kinds of caller end up
    // with the same factory.
    return new CompanyNetworkApiModule_ProvideCompanyOwnerOthersHelperFactory(Providers.asDaggerProvider(networkCompanyOwnerOthersHelperImplProvider));
  }

  public static CompanyNetworkApiModule_ProvideCompanyOwnerOthersHelperFactory create(Provider<NetworkCompanyOwnerOthersHelperImpl> networkCompanyOwnerOthersHelperImplProvider) {
    return new CompanyNetworkApiModule_ProvideCompanyOwnerOthersHelperFactory(networkCompanyOwnerOthersHelperImplProvider);
  }

  public static NetworkCompanyOwnerOthersHelper provideCompanyOwnerOthersHelper(NetworkCompanyOwnerOthersHelperImpl networkCompanyOwnerOthersHelperImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so null
    // never enters the graph.
    return Preconditions.checkNotNullFromProvides(CompanyNetworkApiModule.INSTANCE.provideCompanyOwnerOthersHelper(networkCompanyOwnerOthersHelperImpl));
  }
}
