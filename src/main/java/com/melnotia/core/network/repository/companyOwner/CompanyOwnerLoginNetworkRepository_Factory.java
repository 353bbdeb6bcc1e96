/*
 * Constructs CompanyOwnerLoginNetworkRepository from a CompanyNetworkLoginHelper. get() resolves
 * the helper through the stored provider and hands it to newInstance, which calls the repository
 * constructor directly. Every get() returns a fresh repository, since the factory keeps nothing
 * but the provider.
 */
package com.melnotia.core.network.repository.companyOwner;

import com.melnotia.core.network.retrofit.api.company.login.CompanyNetworkLoginHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CompanyOwnerLoginNetworkRepository_Factory implements Factory<CompanyOwnerLoginNetworkRepository> {
  /**
   * The field name says owner, but the type it supplies is CompanyNetworkLoginHelper.
   */
  private final Provider<CompanyNetworkLoginHelper> ownerNetworkLoginHelperProvider;

  public CompanyOwnerLoginNetworkRepository_Factory(
      Provider<CompanyNetworkLoginHelper> ownerNetworkLoginHelperProvider) {
    this.ownerNetworkLoginHelperProvider = ownerNetworkLoginHelperProvider;
  }

  @Override
  public CompanyOwnerLoginNetworkRepository get() {
    return newInstance(ownerNetworkLoginHelperProvider.get());
  }

  public static CompanyOwnerLoginNetworkRepository_Factory create(
      javax.inject.Provider<CompanyNetworkLoginHelper> ownerNetworkLoginHelperProvider) {
    // Either provider type is accepted; the javax.inject one is wrapped first.
    return new CompanyOwnerLoginNetworkRepository_Factory(Providers.asDaggerProvider(ownerNetworkLoginHelperProvider));
  }

  public static CompanyOwnerLoginNetworkRepository_Factory create(
      Provider<CompanyNetworkLoginHelper> ownerNetworkLoginHelperProvider) {
    return new CompanyOwnerLoginNetworkRepository_Factory(ownerNetworkLoginHelperProvider);
  }

  public static CompanyOwnerLoginNetworkRepository newInstance(
      CompanyNetworkLoginHelper ownerNetworkLoginHelper) {
    // No null check happens here; the helper goes to the constructor as given.
    return new CompanyOwnerLoginNetworkRepository(ownerNetworkLoginHelper);
  }
}
