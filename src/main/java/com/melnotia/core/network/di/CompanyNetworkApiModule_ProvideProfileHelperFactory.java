/*
 * Turns a CompanyOwnerNetworkProfileHelperImpl provider into a CompanyOwnerNetworkProfileHelper
 * for the graph. get() fetches the implementation and hands it to provideProfileHelper. That
 * method delegates to CompanyNetworkApiModule.INSTANCE and throws on a null return. The factory
 * keeps no instance between calls.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.company.profile.CompanyOwnerNetworkProfileHelper;
import com.melnotia.core.network.retrofit.api.company.profile.CompanyOwnerNetworkProfileHelperImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CompanyNetworkApiModule_ProvideProfileHelperFactory implements Factory<CompanyOwnerNetworkProfileHelper> {
  private final Provider<CompanyOwnerNetworkProfileHelperImpl> networkProfileHelperImplProvider;

  public CompanyNetworkApiModule_ProvideProfileHelperFactory(Provider<CompanyOwnerNetworkProfileHelperImpl> networkProfileHelperImplProvider) {
    this.networkProfileHelperImplProvider = networkProfileHelperImplProvider;
  }

  @Override
  public CompanyOwnerNetworkProfileHelper get() {
    // Each get() does a fresh provider lookup and a fresh module call. Any sharing of one helper
    // comes from the provider or from whatever wraps this factory.
    return provideProfileHelper(networkProfileHelperImplProvider.get());
  }

  /**
   * Overload for javax.inject providers, which is adapted before it is stored. The other create
   * passes its provider straight to the constructor.
   */
  public static CompanyNetworkApiModule_ProvideProfileHelperFactory create(javax.inject.Provider<CompanyOwnerNetworkProfileHelperImpl> networkProfileHelperImplProvider) {
    return new CompanyNetworkApiModule_ProvideProfileHelperFactory(Providers.asDaggerProvider(networkProfileHelperImplProvider));
  }

  public static CompanyNetworkApiModule_ProvideProfileHelperFactory create(Provider<CompanyOwnerNetworkProfileHelperImpl> networkProfileHelperImplProvider) {
    return new CompanyNetworkApiModule_ProvideProfileHelperFactory(networkProfileHelperImplProvider);
  }

  public static CompanyOwnerNetworkProfileHelper provideProfileHelper(CompanyOwnerNetworkProfileHelperImpl networkProfileHelperImpl) {
    return Preconditions.checkNotNullFromProvides(CompanyNetworkApiModule.INSTANCE.provideProfileHelper(networkProfileHelperImpl));
  }
}
