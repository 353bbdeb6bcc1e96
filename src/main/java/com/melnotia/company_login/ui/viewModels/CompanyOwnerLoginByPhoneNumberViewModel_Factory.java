/*
 * Builds CompanyOwnerLoginByPhoneNumberViewModel instances for Dagger. It keeps one provider for
 * each constructor argument. Each get asks both providers for a value and passes them to
 * newInstance, which calls the view model constructor, so every call yields a new view model. The
 * two create overloads accept either javax.inject or Dagger providers and wrap the first kind, so
 * both paths produce the same factory.
 */
package com.melnotia.company_login.ui.viewModels;

import android.content.Context;

import com.melnotia.core.network.repository.companyOwner.CompanyOwnerLoginNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyOwnerLoginByPhoneNumberViewModel_Factory implements Factory<CompanyOwnerLoginByPhoneNumberViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CompanyOwnerLoginNetworkRepository> driverLoginNetworkRepositoryProvider;

  public CompanyOwnerLoginByPhoneNumberViewModel_Factory(Provider<Context> contextProvider,
      Provider<CompanyOwnerLoginNetworkRepository> driverLoginNetworkRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.driverLoginNetworkRepositoryProvider = driverLoginNetworkRepositoryProvider;
  }

  // The provider values are read in the order of newInstance's parameters, Context first, then the
  // repository.
  @Override
  public CompanyOwnerLoginByPhoneNumberViewModel get() {
    return newInstance(contextProvider.get(), driverLoginNetworkRepositoryProvider.get());
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider, so the stored fields keep
  // the dagger.internal.Provider type.
  public static CompanyOwnerLoginByPhoneNumberViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CompanyOwnerLoginNetworkRepository> driverLoginNetworkRepositoryProvider) {
    return new CompanyOwnerLoginByPhoneNumberViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(driverLoginNetworkRepositoryProvider));
  }

  // Dagger providers are stored as given, with no wrapping.
  public static CompanyOwnerLoginByPhoneNumberViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<CompanyOwnerLoginNetworkRepository> driverLoginNetworkRepositoryProvider) {
    return new CompanyOwnerLoginByPhoneNumberViewModel_Factory(contextProvider, driverLoginNetworkRepositoryProvider);
  }

  // Public so the view model can be built from plain values without providers. The arguments go to
  // the constructor unchecked.
  public static CompanyOwnerLoginByPhoneNumberViewModel newInstance(Context context,
      CompanyOwnerLoginNetworkRepository driverLoginNetworkRepository) {
    return new CompanyOwnerLoginByPhoneNumberViewModel(context, driverLoginNetworkRepository);
  }
}
