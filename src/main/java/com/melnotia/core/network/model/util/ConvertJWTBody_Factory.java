/*
 * Creates ConvertJWTBody instances from a Moshi supplied by a provider. Each get() fetches Moshi
 * and constructs a new ConvertJWTBody through newInstance.
 */
package com.melnotia.core.network.model.util;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ConvertJWTBody_Factory implements Factory<ConvertJWTBody> {
  private final Provider<Moshi> moshiBuilderProvider;

  public ConvertJWTBody_Factory(Provider<Moshi> moshiBuilderProvider) {
    this.moshiBuilderProvider = moshiBuilderProvider;
  }

  @Override
  public ConvertJWTBody get() {
    return newInstance(moshiBuilderProvider.get());
  }

  public static ConvertJWTBody_Factory create(javax.inject.Provider<Moshi> moshiBuilderProvider) {
    return new ConvertJWTBody_Factory(Providers.asDaggerProvider(moshiBuilderProvider));
  }

  public static ConvertJWTBody_Factory create(Provider<Moshi> moshiBuilderProvider) {
    return new ConvertJWTBody_Factory(moshiBuilderProvider);
  }

  /**
   * Calls the constructor directly and does no null check, unlike the module-backed factories;
   * whatever Moshi is passed, including null, reaches the constructor.
   */
  public static ConvertJWTBody newInstance(Moshi moshiBuilder) {
    return new ConvertJWTBody(moshiBuilder);
  }
}
