/*
 * Builds DriverDocumentsRootViewModel for Dagger. The factory keeps one provider for each
 * constructor dependency, and each get call pulls a value from both and passes them to
 * newInstance, which calls the constructor. The two create overloads take either javax.inject or
 * Dagger providers. The javax.inject form is wrapped first, so the fields always hold the Dagger
 * Provider type.
 */
package com.melnotia.driver.ui.document;

import com.melnotia.core.data.repository.UserDataRepository;
import com.melnotia.core.network.repository.driver.DriverShippingDocumentsNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverDocumentsRootViewModel_Factory implements Factory<DriverDocumentsRootViewModel> {
  private final Provider<DriverShippingDocumentsNetworkRepository> driverShippingDocumentsNetworkRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public DriverDocumentsRootViewModel_Factory(
      Provider<DriverShippingDocumentsNetworkRepository> driverShippingDocumentsNetworkRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.driverShippingDocumentsNetworkRepositoryProvider = driverShippingDocumentsNetworkRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public DriverDocumentsRootViewModel get() {
    // The providers are read in constructor-argument order, network repository first and user data
    // second. This happens again on every get call, so whether two view models share a repository
    // depends on how those providers are scoped.
    return newInstance(driverShippingDocumentsNetworkRepositoryProvider.get(), userDataRepositoryProvider.get());
  }

  public static DriverDocumentsRootViewModel_Factory create(
      javax.inject.Provider<DriverShippingDocumentsNetworkRepository> driverShippingDocumentsNetworkRepositoryProvider,
      javax.inject.Provider<UserDataRepository> userDataRepositoryProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider, so callers that hold
    // the older interface can still build this factory.
    return new DriverDocumentsRootViewModel_Factory(Providers.asDaggerProvider(driverShippingDocumentsNetworkRepositoryProvider), Providers.asDaggerProvider(userDataRepositoryProvider));
  }

  public static DriverDocumentsRootViewModel_Factory create(
      Provider<DriverShippingDocumentsNetworkRepository> driverShippingDocumentsNetworkRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new DriverDocumentsRootViewModel_Factory(driverShippingDocumentsNetworkRepositoryProvider, userDataRepositoryProvider);
  }

  /**
   * Static, so code that already holds both repositories can build the view model without a
   * factory instance; get delegates here.
   */
  public static DriverDocumentsRootViewModel newInstance(
      DriverShippingDocumentsNetworkRepository driverShippingDocumentsNetworkRepository,
      UserDataRepository userDataRepository) {
    return new DriverDocumentsRootViewModel(driverShippingDocumentsNetworkRepository, userDataRepository);
  }
}
