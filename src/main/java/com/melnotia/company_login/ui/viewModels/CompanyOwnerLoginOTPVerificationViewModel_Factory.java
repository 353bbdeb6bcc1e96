/*
 * Builds CompanyOwnerLoginOTPVerificationViewModel instances for Dagger from three providers: a
 * SavedStateHandle, the company owner login repository and the access token repository. Each get
 * requests one value from every provider and passes them to newInstance, which calls the
 * constructor, so every call yields a new view model. The two create overloads take javax.inject
 * or Dagger providers. The javax.inject ones are wrapped with Providers.asDaggerProvider, so both
 * overloads store the same provider type.
 */
package com.melnotia.company_login.ui.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.melnotia.core.network.repository.companyOwner.CompanyOwnerLoginNetworkRepository;
import com.melnotia.core.network.repository.token.AccessTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyOwnerLoginOTPVerificationViewModel_Factory implements Factory<CompanyOwnerLoginOTPVerificationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CompanyOwnerLoginNetworkRepository> companyOwnerLoginNetworkRepositoryProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public CompanyOwnerLoginOTPVerificationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CompanyOwnerLoginNetworkRepository> companyOwnerLoginNetworkRepositoryProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.companyOwnerLoginNetworkRepositoryProvider = companyOwnerLoginNetworkRepositoryProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public CompanyOwnerLoginOTPVerificationViewModel get() {
    // The values are read in the order of the constructor's parameters: SavedStateHandle, then the
    // login repository, then the token repository.
    return newInstance(savedStateHandleProvider.get(), companyOwnerLoginNetworkRepositoryProvider.get(), accessTokenRepositoryProvider.get());
  }

  // Each javax.inject provider is converted to a Dagger provider before it is stored.
  public static CompanyOwnerLoginOTPVerificationViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<CompanyOwnerLoginNetworkRepository> companyOwnerLoginNetworkRepositoryProvider,
      javax.inject.Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new CompanyOwnerLoginOTPVerificationViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(companyOwnerLoginNetworkRepositoryProvider), Providers.asDaggerProvider(accessTokenRepositoryProvider));
  }

  // Dagger providers are passed through without wrapping.
  public static CompanyOwnerLoginOTPVerificationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CompanyOwnerLoginNetworkRepository> companyOwnerLoginNetworkRepositoryProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new CompanyOwnerLoginOTPVerificationViewModel_Factory(savedStateHandleProvider, companyOwnerLoginNetworkRepositoryProvider, accessTokenRepositoryProvider);
  }

  // Public so the view model can be built from plain values without providers. The arguments go to
  // the constructor unchecked.
  public static CompanyOwnerLoginOTPVerificationViewModel newInstance(
      SavedStateHandle savedStateHandle,
      CompanyOwnerLoginNetworkRepository companyOwnerLoginNetworkRepository,
      AccessTokenRepository accessTokenRepository) {
    return new CompanyOwnerLoginOTPVerificationViewModel(savedStateHandle, companyOwnerLoginNetworkRepository, accessTokenRepository);
  }
}
