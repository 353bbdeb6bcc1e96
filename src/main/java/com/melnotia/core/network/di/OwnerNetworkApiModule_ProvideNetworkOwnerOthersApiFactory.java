/*
 * Supplies NetworkOwnerOthersApi by passing a Retrofit instance to
 * OwnerNetworkApiModule.INSTANCE.provideNetworkOwnerOthersApi. get() asks its provider for
 * Retrofit on every call and keeps nothing. The static method rejects a null module result with
 * NullPointerException.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.owner.others.NetworkOwnerOthersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class OwnerNetworkApiModule_ProvideNetworkOwnerOthersApiFactory implements Factory<NetworkOwnerOthersApi> {
  /**
   * This is the only input; whoever builds this factory decides which Retrofit it yields.
   */
  private final Provider<Retrofit> retrofitProvider;

  public OwnerNetworkApiModule_ProvideNetworkOwnerOthersApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkOwnerOthersApi get() {
    return provideNetworkOwnerOthersApi(retrofitProvider.get());
  }

  public static OwnerNetworkApiModule_ProvideNetworkOwnerOthersApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wraps the javax.inject provider, so this overload stores the same type as the other create.
    return new OwnerNetworkApiModule_ProvideNetworkOwnerOthersApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static OwnerNetworkApiModule_ProvideNetworkOwnerOthersApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OwnerNetworkApiModule_ProvideNetworkOwnerOthersApiFactory(retrofitProvider);
  }

  public static NetworkOwnerOthersApi provideNetworkOwnerOthersApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(OwnerNetworkApiModule.INSTANCE.provideNetworkOwnerOthersApi(retrofit));
  }
}
