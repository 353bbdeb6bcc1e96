/*
 * Assembles the main OkHttpClient from four injected parts: a HeaderTokenInterceptor, a
 * TokenAuthenticator, a Dispatcher and a HandleErrorInterceptorImpl. get() draws one of each from
 * its providers and passes them to NetworkModule.INSTANCE.provideOkHttpClient, which decides how
 * they are wired into the client. The static provideOkHttpClient method is the one route to that
 * module call, and it rejects a null result with NullPointerException. Both create overloads end
 * in the same constructor and differ only in the provider type they accept.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.interceptors.HandleErrorInterceptorImpl;
import com.melnotia.core.network.retrofit.interceptors.HeaderTokenInterceptor;
import com.melnotia.core.network.retrofit.interceptors.TokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Each of the four providers is asked once per get(), and none of their results is kept between
   * calls.
   */
  private final Provider<HeaderTokenInterceptor> headerTokenInterceptorProvider;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  /**
   * The auth client factory also takes a Dispatcher provider; whether both clients get one
   * Dispatcher depends on how those providers are supplied.
   */
  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<HandleErrorInterceptorImpl> handleErrorInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      Provider<HeaderTokenInterceptor> headerTokenInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<HandleErrorInterceptorImpl> handleErrorInterceptorProvider) {
    this.headerTokenInterceptorProvider = headerTokenInterceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.handleErrorInterceptorProvider = handleErrorInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the providers are asked in this order: header
    // interceptor, authenticator, dispatcher, then error interceptor. If a provider throws, the
    // later ones are never asked.
    return provideOkHttpClient(headerTokenInterceptorProvider.get(), tokenAuthenticatorProvider.get(), dispatcherProvider.get(), handleErrorInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      javax.inject.Provider<HeaderTokenInterceptor> headerTokenInterceptorProvider,
      javax.inject.Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      javax.inject.Provider<Dispatcher> dispatcherProvider,
      javax.inject.Provider<HandleErrorInterceptorImpl> handleErrorInterceptorProvider) {
    // Each javax.inject provider is wrapped separately with Providers.asDaggerProvider before it
    // is stored.
    return new NetworkModule_ProvideOkHttpClientFactory(Providers.asDaggerProvider(headerTokenInterceptorProvider), Providers.asDaggerProvider(tokenAuthenticatorProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(handleErrorInterceptorProvider));
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<HeaderTokenInterceptor> headerTokenInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<HandleErrorInterceptorImpl> handleErrorInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(headerTokenInterceptorProvider, tokenAuthenticatorProvider, dispatcherProvider, handleErrorInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HeaderTokenInterceptor headerTokenInterceptor,
      TokenAuthenticator tokenAuthenticator, Dispatcher dispatcher,
      HandleErrorInterceptorImpl handleErrorInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(headerTokenInterceptor, tokenAuthenticator, dispatcher, handleErrorInterceptor));
  }
}
