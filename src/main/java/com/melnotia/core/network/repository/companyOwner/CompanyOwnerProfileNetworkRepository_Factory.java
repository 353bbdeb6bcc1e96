/*
 * Constructs CompanyOwnerProfileNetworkRepository from a CompanyOwnerNetworkProfileHelper. get()
 * resolves the helper from its provider and passes it through newInstance to the constructor. No
 * repository is cached here, so each call yields a new one.
 */
package com.melnotia.core.network.repository.companyOwner;

import com.melnotia.core.network.retrofit.api.company.profile.CompanyOwnerNetworkProfileHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CompanyOwnerProfileNetworkRepository_Factory implements Factory<CompanyOwnerProfileNetworkRepository> {
  /**
   * The field name omits "Company", but its type is CompanyOwnerNetworkProfileHelper.
   */
  private final Provider<CompanyOwnerNetworkProfileHelper> ownerNetworkProfileHelperProvider;

  public CompanyOwnerProfileNetworkRepository_Factory(
      Provider<CompanyOwnerNetworkProfileHelper> ownerNetworkProfileHelperProvider) {
    this.ownerNetworkProfileHelperProvider = ownerNetworkProfileHelperProvider;
  }

  @Override
  public CompanyOwnerProfileNetworkRepository get() {
    // The provider is consulted on each call, so any sharing of the helper depends on how that
    // provider is built.
    return newInstance(ownerNetworkProfileHelperProvider.get());
  }

  public static CompanyOwnerProfileNetworkRepository_Factory create(
      javax.inject.Provider<CompanyOwnerNetworkProfileHelper> ownerNetworkProfileHelperProvider) {
    // Wraps a javax.inject.Provider so that it fits the dagger.internal.Provider field.
    return new CompanyOwnerProfileNetworkRepository_Factory(Providers.asDaggerProvider(ownerNetworkProfileHelperProvider));
  }

  public static CompanyOwnerProfileNetworkRepository_Factory create(
      Provider<CompanyOwnerNetworkProfileHelper> ownerNetworkProfileHelperProvider) {
    return new CompanyOwnerProfileNetworkRepository_Factory(ownerNetworkProfileHelperProvider);
  }

  public static CompanyOwnerProfileNetworkRepository newInstance(
      CompanyOwnerNetworkProfileHelper ownerNetworkProfileHelper) {
    // Calls the constructor without a null check.
    return new CompanyOwnerProfileNetworkRepository(ownerNetworkProfileHelper);
  }
}
