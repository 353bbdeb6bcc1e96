/*
 * Builds CompanyOwnerLoginByUserNameAndPasswordViewModel instances for Dagger from four providers:
 * a Context, the company owner login repository, the access token repository and a Moshi instance.
 * Each get asks every provider for a value and hands all four to newInstance, which calls the view
 * model constructor, so every call yields a new view model. The create overloads accept either
 * javax.inject or Dagger providers and wrap the first kind, so the stored fields share one
 * provider type.
 */
package com.melnotia.company_login.ui.viewModels;

import android.content.Context;

import com.melnotia.core.network.repository.companyOwner.CompanyOwnerLoginNetworkRepository;
import com.melnotia.core.network.repository.token.AccessTokenRepository;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CompanyOwnerLoginByUserNameAndPasswordViewModel_Factory implements Factory<CompanyOwnerLoginByUserNameAndPasswordViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CompanyOwnerLoginNetworkRepository> driverLoginNetworkRepositoryProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  private final Provider<Moshi> moshiBuilderProvider;

  public CompanyOwnerLoginByUserNameAndPasswordViewModel_Factory(Provider<Context> contextProvider,
      Provider<CompanyOwnerLoginNetworkRepository> driverLoginNetworkRepositoryProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<Moshi> moshiBuilderProvider) {
    this.contextProvider = contextProvider;
    this.driverLoginNetworkRepositoryProvider = driverLoginNetworkRepositoryProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.moshiBuilderProvider = moshiBuilderProvider;
  }

  @Override
  public CompanyOwnerLoginByUserNameAndPasswordViewModel get() {
    // The values are read in the order of newInstance's parameters. Because the four types all
    // differ, swapping two of them would not compile.
    return newInstance(contextProvider.get(), driverLoginNetworkRepositoryProvider.get(), accessTokenRepositoryProvider.get(), moshiBuilderProvider.get());
  }

  // Converts each of the four javax.inject providers with Providers.asDaggerProvider before the
  // constructor stores them.
  public static CompanyOwnerLoginByUserNameAndPasswordViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CompanyOwnerLoginNetworkRepository> driverLoginNetworkRepositoryProvider,
      javax.inject.Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      javax.inject.Provider<Moshi> moshiBuilderProvider) {
    return new CompanyOwnerLoginByUserNameAndPasswordViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(driverLoginNetworkRepositoryProvider), Providers.asDaggerProvider(accessTokenRepositoryProvider), Providers.asDaggerProvider(moshiBuilderProvider));
  }

  // Dagger providers are stored as given, with no wrapping.
  public static CompanyOwnerLoginByUserNameAndPasswordViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<CompanyOwnerLoginNetworkRepository> driverLoginNetworkRepositoryProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<Moshi> moshiBuilderProvider) {
    return new CompanyOwnerLoginByUserNameAndPasswordViewModel_Factory(contextProvider, driverLoginNetworkRepositoryProvider, accessTokenRepositoryProvider, moshiBuilderProvider);
  }

  // Public so the view model can be built from ready values without providers. All four arguments
  // go to the constructor unchecked, in the same order.
  public static CompanyOwnerLoginByUserNameAndPasswordViewModel newInstance(Context context,
      CompanyOwnerLoginNetworkRepository driverLoginNetworkRepository,
      AccessTokenRepository accessTokenRepository, Moshi moshiBuilder) {
    return new CompanyOwnerLoginByUserNameAndPasswordViewModel(context, driverLoginNetworkRepository, accessTokenRepository, moshiBuilder);
  }
}
