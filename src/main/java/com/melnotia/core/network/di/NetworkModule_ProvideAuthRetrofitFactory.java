/*
 * Builds the Retrofit instance named for auth calls from an OkHttpClient and a
 * MoshiConverterFactory, through NetworkModule.INSTANCE.provideAuthRetrofit. get() asks both
 * providers on each call, the client first and then the converter, because Java evaluates
 * arguments left to right. The result must be non-null or checkNotNullFromProvides throws. Which
 * OkHttpClient arrives is decided by whoever builds this factory, not here.
 */
package com.melnotia.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class NetworkModule_ProvideAuthRetrofitFactory implements Factory<Retrofit> {
  /**
   * Supplies the client the returned Retrofit is built on; it comes from outside, so this class
   * cannot tell the auth client from the other one.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoshiConverterFactory> moshiConverterProvider;

  public NetworkModule_ProvideAuthRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterProvider = moshiConverterProvider;
  }

  @Override
  public Retrofit get() {
    return provideAuthRetrofit(okHttpClientProvider.get(), moshiConverterProvider.get());
  }

  public static NetworkModule_ProvideAuthRetrofitFactory create(
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<MoshiConverterFactory> moshiConverterProvider) {
    // Both providers are wrapped, so this overload ends in the same constructor as the other
    // create.
    return new NetworkModule_ProvideAuthRetrofitFactory(Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(moshiConverterProvider));
  }

  public static NetworkModule_ProvideAuthRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterProvider) {
    return new NetworkModule_ProvideAuthRetrofitFactory(okHttpClientProvider, moshiConverterProvider);
  }

  public static Retrofit provideAuthRetrofit(OkHttpClient okHttpClient,
      MoshiConverterFactory moshiConverter) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthRetrofit(okHttpClient, moshiConverter));
  }
}
