/*
 * Provides CompanyOwnerNetworkProfileApi by passing the Retrofit instance from its provider to the
 * module's provideNetworkProfileApi, whose result is checked for null before it is returned.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.company.profile.CompanyOwnerNetworkProfileApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CompanyNetworkApiModule_ProvideNetworkProfileApiFactory implements Factory<CompanyOwnerNetworkProfileApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CompanyNetworkApiModule_ProvideNetworkProfileApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CompanyOwnerNetworkProfileApi get() {
    // Delegates to the static provideNetworkProfileApi, so the instance path and direct static
    // calls share one null check.
    return provideNetworkProfileApi(retrofitProvider.get());
  }

  /**
   * Both create overloads accept either provider type and end in the same constructor.
   */
  public static CompanyNetworkApiModule_ProvideNetworkProfileApiFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new CompanyNetworkApiModule_ProvideNetworkProfileApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static CompanyNetworkApiModule_ProvideNetworkProfileApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CompanyNetworkApiModule_ProvideNetworkProfileApiFactory(retrofitProvider);
  }

  public static CompanyOwnerNetworkProfileApi provideNetworkProfileApi(Retrofit retrofit) {
    // The module is a Kotlin object, reached through its INSTANCE field; a null it returns raises
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CompanyNetworkApiModule.INSTANCE.provideNetworkProfileApi(retrofit));
  }
}
