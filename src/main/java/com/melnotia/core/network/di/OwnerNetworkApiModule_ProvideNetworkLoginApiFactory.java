/*
 * Supplies OwnerNetworkLoginApi from a Retrofit instance through
 * OwnerNetworkApiModule.INSTANCE.provideNetworkLoginApi. get() asks the provider for Retrofit each
 * time and keeps no result.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.owner.login.OwnerNetworkLoginApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class OwnerNetworkApiModule_ProvideNetworkLoginApiFactory implements Factory<OwnerNetworkLoginApi> {
  private final Provider<Retrofit> retrofitProvider;

  public OwnerNetworkApiModule_ProvideNetworkLoginApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OwnerNetworkLoginApi get() {
    return provideNetworkLoginApi(retrofitProvider.get());
  }

  public static OwnerNetworkApiModule_ProvideNetworkLoginApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Both create overloads end in the same constructor; this one first wraps the javax.inject
    // provider with Providers.asDaggerProvider.
    return new OwnerNetworkApiModule_ProvideNetworkLoginApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static OwnerNetworkApiModule_ProvideNetworkLoginApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OwnerNetworkApiModule_ProvideNetworkLoginApiFactory(retrofitProvider);
  }

  public static OwnerNetworkLoginApi provideNetworkLoginApi(Retrofit retrofit) {
    // A null API object from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(OwnerNetworkApiModule.INSTANCE.provideNetworkLoginApi(retrofit));
  }
}
