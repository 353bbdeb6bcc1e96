/*
 * Creates ConvertResponseErrorBody from a provided Moshi instance. get() resolves Moshi and passes
 * it to newInstance, which calls the constructor. Each call produces a new converter object, since
 * nothing is cached here.
 */
package com.melnotia.core.network.model.util;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ConvertResponseErrorBody_Factory implements Factory<ConvertResponseErrorBody> {
  /**
   * Despite the name, this field supplies a Moshi instance, not a builder.
   */
  private final Provider<Moshi> moshiBuilderProvider;

  public ConvertResponseErrorBody_Factory(Provider<Moshi> moshiBuilderProvider) {
    this.moshiBuilderProvider = moshiBuilderProvider;
  }

  @Override
  public ConvertResponseErrorBody get() {
    return newInstance(moshiBuilderProvider.get());
  }

  public static ConvertResponseErrorBody_Factory create(
      javax.inject.Provider<Moshi> moshiBuilderProvider) {
    return new ConvertResponseErrorBody_Factory(Providers.asDaggerProvider(moshiBuilderProvider));
  }

  public static ConvertResponseErrorBody_Factory create(Provider<Moshi> moshiBuilderProvider) {
    return new ConvertResponseErrorBody_Factory(moshiBuilderProvider);
  }

  /**
   * No null check happens here, so a null Moshi goes straight to the constructor.
   */
  public static ConvertResponseErrorBody newInstance(Moshi moshiBuilder) {
    return new ConvertResponseErrorBody(moshiBuilder);
  }
}
