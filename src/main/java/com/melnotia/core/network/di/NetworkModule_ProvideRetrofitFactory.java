/*
 * Builds a Retrofit instance from an OkHttpClient and a MoshiConverterFactory by calling
 * NetworkModule.INSTANCE.provideRetrofit. It has the same shape as the auth Retrofit factory and
 * differs only in which module method it calls. Any difference between the two Retrofit instances
 * therefore comes from those module methods and from the client each one is given.
 */
package com.melnotia.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoshiConverterFactory> moshiConverterProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterProvider = moshiConverterProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched before the converter; each call builds a new Retrofit and keeps
    // nothing.
    return provideRetrofit(okHttpClientProvider.get(), moshiConverterProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<MoshiConverterFactory> moshiConverterProvider) {
    // Wraps both javax.inject providers, so this overload stores the same provider types as the
    // other.
    return new NetworkModule_ProvideRetrofitFactory(Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(moshiConverterProvider));
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterProvider) {
    return new NetworkModule_ProvideRetrofitFactory(okHttpClientProvider, moshiConverterProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient,
      MoshiConverterFactory moshiConverter) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(okHttpClient, moshiConverter));
  }
}
