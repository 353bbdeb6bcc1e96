/*
 * Constructs CompanyOwnerVehiclesNetworkRepository from a
 * CompanyOwnerNetworkShippingDocumentsHelper. get() pulls the helper from the stored provider at
 * request time and passes it to newInstance, which calls the repository constructor. The
 * repository therefore depends on the shipping-documents helper type named here. The factory holds
 * only the provider, so every get() creates a new repository.
 */
package com.melnotia.core.network.repository.companyOwner;

import com.melnotia.core.network.retrofit.api.company.vehicles.CompanyOwnerNetworkShippingDocumentsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CompanyOwnerVehiclesNetworkRepository_Factory implements Factory<CompanyOwnerVehiclesNetworkRepository> {
  /**
   * This is the factory's single dependency; it is resolved once per get() call, not at
   * construction.
   */
  private final Provider<CompanyOwnerNetworkShippingDocumentsHelper> companyOwnerNetworkShippingDocumentsHelperProvider;

  public CompanyOwnerVehiclesNetworkRepository_Factory(
      Provider<CompanyOwnerNetworkShippingDocumentsHelper> companyOwnerNetworkShippingDocumentsHelperProvider) {
    this.companyOwnerNetworkShippingDocumentsHelperProvider = companyOwnerNetworkShippingDocumentsHelperProvider;
  }

  @Override
  public CompanyOwnerVehiclesNetworkRepository get() {
    return newInstance(companyOwnerNetworkShippingDocumentsHelperProvider.get());
  }

  public static CompanyOwnerVehiclesNetworkRepository_Factory create(
      javax.inject.Provider<CompanyOwnerNetworkShippingDocumentsHelper> companyOwnerNetworkShippingDocumentsHelperProvider) {
    // Providers.asDaggerProvider lets a javax.inject.Provider be used in place of a
    // dagger.internal.Provider.
    return new CompanyOwnerVehiclesNetworkRepository_Factory(Providers.asDaggerProvider(companyOwnerNetworkShippingDocumentsHelperProvider));
  }

  public static CompanyOwnerVehiclesNetworkRepository_Factory create(
      Provider<CompanyOwnerNetworkShippingDocumentsHelper> companyOwnerNetworkShippingDocumentsHelperProvider) {
    return new CompanyOwnerVehiclesNetworkRepository_Factory(companyOwnerNetworkShippingDocumentsHelperProvider);
  }

  public static CompanyOwnerVehiclesNetworkRepository newInstance(
      CompanyOwnerNetworkShippingDocumentsHelper companyOwnerNetworkShippingDocumentsHelper) {
    // No null check is made, so a null helper would reach the repository constructor unchanged.
    return new CompanyOwnerVehiclesNetworkRepository(companyOwnerNetworkShippingDocumentsHelper);
  }
}
