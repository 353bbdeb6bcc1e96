/*
 * Binds CompanyNetworkLoginHelper for Dagger. Each get() fetches a CompanyNetworkLoginHelperImpl
 * and returns whatever the module's provideLoginHelper makes of it.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.company.login.CompanyNetworkLoginHelper;
import com.melnotia.core.network.retrofit.api.company.login.CompanyNetworkLoginHelperImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CompanyNetworkApiModule_ProvideLoginHelperFactory implements Factory<CompanyNetworkLoginHelper> {
  /**
   * No result is cached, so each get() asks this provider again.
   */
  private final Provider<CompanyNetworkLoginHelperImpl> networkLoginHelperImplProvider;

  public CompanyNetworkApiModule_ProvideLoginHelperFactory(Provider<CompanyNetworkLoginHelperImpl> networkLoginHelperImplProvider) {
    this.networkLoginHelperImplProvider = networkLoginHelperImplProvider;
  }

  @Override
  public CompanyNetworkLoginHelper get() {
    // The impl is obtained before the module is called, so a failure while building it surfaces
    // here before any module code runs.
    return provideLoginHelper(networkLoginHelperImplProvider.get());
  }

  public static CompanyNetworkApiModule_ProvideLoginHelperFactory create(javax.inject.Provider<CompanyNetworkLoginHelperImpl> networkLoginHelperImplProvider) {
    return new CompanyNetworkApiModule_ProvideLoginHelperFactory(Providers.asDaggerProvider(networkLoginHelperImplProvider));
  }

  /**
   * Overload for callers that already hold Dagger's Provider type, so no wrapping is needed.
   */
  public static CompanyNetworkApiModule_ProvideLoginHelperFactory create(Provider<CompanyNetworkLoginHelperImpl> networkLoginHelperImplProvider) {
    return new CompanyNetworkApiModule_ProvideLoginHelperFactory(networkLoginHelperImplProvider);
  }

  public static CompanyNetworkLoginHelper provideLoginHelper(CompanyNetworkLoginHelperImpl networkLoginHelperImpl) {
    // A null from the module is rejected with a NullPointerException rather than passed on to the
    // graph.
    return Preconditions.checkNotNullFromProvides(CompanyNetworkApiModule.INSTANCE.provideLoginHelper(networkLoginHelperImpl));
  }
}
