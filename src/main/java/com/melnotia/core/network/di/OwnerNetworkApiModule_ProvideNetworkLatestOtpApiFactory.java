/*
 * Supplies NetworkLatestOtpApi, built from a Retrofit instance by
 * OwnerNetworkApiModule.INSTANCE.provideNetworkLatestOtpApi. get() fetches Retrofit from its
 * provider on each call and passes it through the static method, which throws NullPointerException
 * on a null result. Nothing is cached here.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.owner.latestOtp.NetworkLatestOtpApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class OwnerNetworkApiModule_ProvideNetworkLatestOtpApiFactory implements Factory<NetworkLatestOtpApi> {
  /**
   * Whoever builds this factory decides which Retrofit arrives, and so which client and converter
   * the API uses.
   */
  private final Provider<Retrofit> retrofitProvider;

  public OwnerNetworkApiModule_ProvideNetworkLatestOtpApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkLatestOtpApi get() {
    return provideNetworkLatestOtpApi(retrofitProvider.get());
  }

  public static OwnerNetworkApiModule_ProvideNetworkLatestOtpApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new OwnerNetworkApiModule_ProvideNetworkLatestOtpApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static OwnerNetworkApiModule_ProvideNetworkLatestOtpApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OwnerNetworkApiModule_ProvideNetworkLatestOtpApiFactory(retrofitProvider);
  }

  public static NetworkLatestOtpApi provideNetworkLatestOtpApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(OwnerNetworkApiModule.INSTANCE.provideNetworkLatestOtpApi(retrofit));
  }
}
