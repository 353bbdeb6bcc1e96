/*
 * Supplies a CompanyOwnerNetworkShippingDocumentsHelper to the dependency graph from a provider of
 * CompanyOwnerNetworkShippingDocumentsImpl. get() pulls the implementation from the stored
 * provider and passes it to the static provideNetworkShippingDocumentsHelper. That method asks
 * CompanyNetworkApiModule.INSTANCE for the helper and rejects a null result. Nothing is cached
 * here, so each get() repeats both steps.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.company.vehicles.CompanyOwnerNetworkShippingDocumentsHelper;
import com.melnotia.core.network.retrofit.api.company.vehicles.CompanyOwnerNetworkShippingDocumentsImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CompanyNetworkApiModule_ProvideNetworkShippingDocumentsHelperFactory implements Factory<CompanyOwnerNetworkShippingDocumentsHelper> {
  /**
   * Holds the provider only and does not call it until get(), so building this factory never
   * builds the implementation.
   */
  private final Provider<CompanyOwnerNetworkShippingDocumentsImpl> ownerNetworkShippingDocumentsImplProvider;

  public CompanyNetworkApiModule_ProvideNetworkShippingDocumentsHelperFactory(Provider<CompanyOwnerNetworkShippingDocumentsImpl> ownerNetworkShippingDocumentsImplProvider) {
    this.ownerNetworkShippingDocumentsImplProvider = ownerNetworkShippingDocumentsImplProvider;
  }

  @Override
  public CompanyOwnerNetworkShippingDocumentsHelper get() {
    return provideNetworkShippingDocumentsHelper(ownerNetworkShippingDocumentsImplProvider.get());
  }

  /**
   * Accepts a javax.inject.Provider and wraps it with Providers.asDaggerProvider, so the stored
   * field always holds one provider type.
   */
  public static CompanyNetworkApiModule_ProvideNetworkShippingDocumentsHelperFactory create(javax.inject.Provider<CompanyOwnerNetworkShippingDocumentsImpl> ownerNetworkShippingDocumentsImplProvider) {
    return new CompanyNetworkApiModule_ProvideNetworkShippingDocumentsHelperFactory(Providers.asDaggerProvider(ownerNetworkShippingDocumentsImplProvider));
  }

  public static CompanyNetworkApiModule_ProvideNetworkShippingDocumentsHelperFactory create(Provider<CompanyOwnerNetworkShippingDocumentsImpl> ownerNetworkShippingDocumentsImplProvider) {
    return new CompanyNetworkApiModule_ProvideNetworkShippingDocumentsHelperFactory(ownerNetworkShippingDocumentsImplProvider);
  }

  /**
   * Callers can use this without a factory instance. checkNotNullFromProvides throws
   * NullPointerException if the module method returns null.
   */
  public static CompanyOwnerNetworkShippingDocumentsHelper provideNetworkShippingDocumentsHelper(CompanyOwnerNetworkShippingDocumentsImpl ownerNetworkShippingDocumentsImpl) {
    return Preconditions.checkNotNullFromProvides(CompanyNetworkApiModule.INSTANCE.provideNetworkShippingDocumentsHelper(ownerNetworkShippingDocumentsImpl));
  }
}
