/*
 * Turns a Moshi instance into the MoshiConverterFactory that both Retrofit factories take. get()
 * fetches Moshi from its provider and passes it to NetworkModule.INSTANCE.provideMoshiConverter,
 * and a null result from that method is rejected with NullPointerException.
 */
package com.melnotia.core.network.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class NetworkModule_ProvideMoshiConverterFactory implements Factory<MoshiConverterFactory> {
  /**
   * Despite the field name, this provider yields a Moshi instance, not a builder.
   */
  private final Provider<Moshi> moshiBuilderProvider;

  public NetworkModule_ProvideMoshiConverterFactory(Provider<Moshi> moshiBuilderProvider) {
    this.moshiBuilderProvider = moshiBuilderProvider;
  }

  @Override
  public MoshiConverterFactory get() {
    // Each call fetches Moshi again and makes a new converter; nothing is cached in this class.
    return provideMoshiConverter(moshiBuilderProvider.get());
  }

  public static NetworkModule_ProvideMoshiConverterFactory create(
      javax.inject.Provider<Moshi> moshiBuilderProvider) {
    return new NetworkModule_ProvideMoshiConverterFactory(Providers.asDaggerProvider(moshiBuilderProvider));
  }

  public static NetworkModule_ProvideMoshiConverterFactory create(
      Provider<Moshi> moshiBuilderProvider) {
    return new NetworkModule_ProvideMoshiConverterFactory(moshiBuilderProvider);
  }

  public static MoshiConverterFactory provideMoshiConverter(Moshi moshiBuilder) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMoshiConverter(moshiBuilder));
  }
}
