/*
 * Constructs CompanyOwnerLatestOtpNetworkRepository around a NetworkLatestOtpHelper. The helper is
 * requested from its provider only when get() runs, and is then passed unchanged to the repository
 * constructor through newInstance. This class keeps no instance, so each get() call builds a new
 * repository.
 */
package com.melnotia.core.network.repository.companyOwner;

import com.melnotia.core.network.retrofit.api.owner.latestOtp.NetworkLatestOtpHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CompanyOwnerLatestOtpNetworkRepository_Factory implements Factory<CompanyOwnerLatestOtpNetworkRepository> {
  private final Provider<NetworkLatestOtpHelper> networkLatestOtpHelperProvider;

  public CompanyOwnerLatestOtpNetworkRepository_Factory(
      Provider<NetworkLatestOtpHelper> networkLatestOtpHelperProvider) {
    this.networkLatestOtpHelperProvider = networkLatestOtpHelperProvider;
  }

  @Override
  public CompanyOwnerLatestOtpNetworkRepository get() {
    // The helper is resolved here, at request time, rather than when the factory is constructed.
    return newInstance(networkLatestOtpHelperProvider.get());
  }

  public static CompanyOwnerLatestOtpNetworkRepository_Factory create(
      javax.inject.Provider<NetworkLatestOtpHelper> networkLatestOtpHelperProvider) {
    // Providers.asDaggerProvider adapts the javax.inject.Provider before it reaches the
    // constructor.
    return new CompanyOwnerLatestOtpNetworkRepository_Factory(Providers.asDaggerProvider(networkLatestOtpHelperProvider));
  }

  public static CompanyOwnerLatestOtpNetworkRepository_Factory create(
      Provider<NetworkLatestOtpHelper> networkLatestOtpHelperProvider) {
    return new CompanyOwnerLatestOtpNetworkRepository_Factory(networkLatestOtpHelperProvider);
  }

  public static CompanyOwnerLatestOtpNetworkRepository newInstance(
      NetworkLatestOtpHelper networkLatestOtpHelper) {
    // There is no null check on this path, unlike the module-backed factories, so a null helper
    // reaches the repository constructor.
    return new CompanyOwnerLatestOtpNetworkRepository(networkLatestOtpHelper);
  }
}
