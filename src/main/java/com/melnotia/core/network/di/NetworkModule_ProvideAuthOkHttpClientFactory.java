/*
 * Builds the OkHttpClient named for auth calls. get() takes a Dispatcher from its provider and
 * hands it to NetworkModule.INSTANCE.provideAuthOkHttpClient, and throws NullPointerException if
 * that returns null. Unlike the other OkHttpClient factory, this one receives no interceptors or
 * authenticator, only the dispatcher.
 */
package com.melnotia.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideAuthOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Dispatcher> dispatcherProvider;

  public NetworkModule_ProvideAuthOkHttpClientFactory(Provider<Dispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OkHttpClient get() {
    // No client is cached here: each call fetches the dispatcher again and invokes the module
    // method again.
    return provideAuthOkHttpClient(dispatcherProvider.get());
  }

  public static NetworkModule_ProvideAuthOkHttpClientFactory create(
      javax.inject.Provider<Dispatcher> dispatcherProvider) {
    return new NetworkModule_ProvideAuthOkHttpClientFactory(Providers.asDaggerProvider(dispatcherProvider));
  }

  public static NetworkModule_ProvideAuthOkHttpClientFactory create(
      Provider<Dispatcher> dispatcherProvider) {
    return new NetworkModule_ProvideAuthOkHttpClientFactory(dispatcherProvider);
  }

  public static OkHttpClient provideAuthOkHttpClient(Dispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthOkHttpClient(dispatcher));
  }
}
