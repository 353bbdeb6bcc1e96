/*
 * Supplies HandleErrorInterceptorImplRefreshToken objects through Dagger from two dependencies, an
 * Android Context and a ConvertResponseErrorBody. The factory stores a provider for each; get()
 * draws one value from each provider and passes both to newInstance, which calls the constructor
 * with the Context first. The create overloads accept javax.inject or Dagger providers.
 */
package com.melnotia.core.network.retrofit.interceptors;

import android.content.Context;

import com.melnotia.core.network.model.util.ConvertResponseErrorBody;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class HandleErrorInterceptorImplRefreshToken_Factory implements Factory<HandleErrorInterceptorImplRefreshToken> {
  private final Provider<Context> mContextProvider;

  private final Provider<ConvertResponseErrorBody> convertResponseErrorBodyProvider;

  public HandleErrorInterceptorImplRefreshToken_Factory(Provider<Context> mContextProvider,
      Provider<ConvertResponseErrorBody> convertResponseErrorBodyProvider) {
    this.mContextProvider = mContextProvider;
    this.convertResponseErrorBodyProvider = convertResponseErrorBodyProvider;
  }

  @Override
  public HandleErrorInterceptorImplRefreshToken get() {
    // Java evaluates arguments left to right, so the Context provider is queried before the
    // error-body converter provider; a new interceptor results on each call.
    return newInstance(mContextProvider.get(), convertResponseErrorBodyProvider.get());
  }

  public static HandleErrorInterceptorImplRefreshToken_Factory create(
      javax.inject.Provider<Context> mContextProvider,
      javax.inject.Provider<ConvertResponseErrorBody> convertResponseErrorBodyProvider) {
    // Each javax.inject provider is wrapped separately with Providers.asDaggerProvider, keeping
    // the argument order Context then converter.
    return new HandleErrorInterceptorImplRefreshToken_Factory(Providers.asDaggerProvider(mContextProvider), Providers.asDaggerProvider(convertResponseErrorBodyProvider));
  }

  public static HandleErrorInterceptorImplRefreshToken_Factory create(
      Provider<Context> mContextProvider,
      Provider<ConvertResponseErrorBody> convertResponseErrorBodyProvider) {
    return new HandleErrorInterceptorImplRefreshToken_Factory(mContextProvider, convertResponseErrorBodyProvider);
  }

  public static HandleErrorInterceptorImplRefreshToken newInstance(
      Context mContext, ConvertResponseErrorBody convertResponseErrorBody) {
    return new HandleErrorInterceptorImplRefreshToken(mContext, convertResponseErrorBody);
  }
}
