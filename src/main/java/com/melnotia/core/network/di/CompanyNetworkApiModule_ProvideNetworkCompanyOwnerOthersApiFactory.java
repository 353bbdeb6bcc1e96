/*
 * Produces NetworkCompanyOwnerOthersApi by handing the Retrofit instance to the module's
 * provideNetworkCompanyOwnerOthersApi. The Retrofit provider is the only input, and it is read
 * again on each get().
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.company.others.NetworkCompanyOwnerOthersApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CompanyNetworkApiModule_ProvideNetworkCompanyOwnerOthersApiFactory implements Factory<NetworkCompanyOwnerOthersApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CompanyNetworkApiModule_ProvideNetworkCompanyOwnerOthersApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkCompanyOwnerOthersApi get() {
    // The factory caches nothing, so whether each call returns a new API object depends on the
    // module and on the Retrofit provider.
    return provideNetworkCompanyOwnerOthersApi(retrofitProvider.get());
  }

  public static CompanyNetworkApiModule_ProvideNetworkCompanyOwnerOthersApiFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new CompanyNetworkApiModule_ProvideNetworkCompanyOwnerOthersApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static CompanyNetworkApiModule_ProvideNetworkCompanyOwnerOthersApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CompanyNetworkApiModule_ProvideNetworkCompanyOwnerOthersApiFactory(retrofitProvider);
  }

  public static NetworkCompanyOwnerOthersApi provideNetworkCompanyOwnerOthersApi(Retrofit retrofit) {
    // Fails fast with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CompanyNetworkApiModule.INSTANCE.provideNetworkCompanyOwnerOthersApi(retrofit));
  }
}
