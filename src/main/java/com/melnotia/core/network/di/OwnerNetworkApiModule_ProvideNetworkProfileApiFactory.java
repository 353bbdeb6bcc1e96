/*
 * Supplies OwnerNetworkProfileApi from a Retrofit instance through
 * OwnerNetworkApiModule.INSTANCE.provideNetworkProfileApi. It asks the provider for Retrofit on
 * each get() and caches nothing.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.owner.profile.OwnerNetworkProfileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class OwnerNetworkApiModule_ProvideNetworkProfileApiFactory implements Factory<OwnerNetworkProfileApi> {
  /**
   * Whoever constructs this factory decides which Retrofit, and so which OkHttpClient, the profile
   * API is built on.
   */
  private final Provider<Retrofit> retrofitProvider;

  public OwnerNetworkApiModule_ProvideNetworkProfileApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OwnerNetworkProfileApi get() {
    return provideNetworkProfileApi(retrofitProvider.get());
  }

  public static OwnerNetworkApiModule_ProvideNetworkProfileApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wrapping with Providers.asDaggerProvider lets this overload share the constructor of the
    // other create.
    return new OwnerNetworkApiModule_ProvideNetworkProfileApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static OwnerNetworkApiModule_ProvideNetworkProfileApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OwnerNetworkApiModule_ProvideNetworkProfileApiFactory(retrofitProvider);
  }

  public static OwnerNetworkProfileApi provideNetworkProfileApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(OwnerNetworkApiModule.INSTANCE.provideNetworkProfileApi(retrofit));
  }
}
