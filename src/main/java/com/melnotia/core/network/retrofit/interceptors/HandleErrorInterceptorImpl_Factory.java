/*
 * Supplies HandleErrorInterceptorImpl objects through Dagger. The factory holds providers for an
 * Android Context and a ConvertResponseErrorBody; get() fetches one of each at call time and
 * newInstance passes them, in that order, to the interceptor's constructor.
 */
package com.melnotia.core.network.retrofit.interceptors;

import android.content.Context;

import com.melnotia.core.network.model.util.ConvertResponseErrorBody;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class HandleErrorInterceptorImpl_Factory implements Factory<HandleErrorInterceptorImpl> {
  private final Provider<Context> mContextProvider;

  private final Provider<ConvertResponseErrorBody> convertResponseErrorBodyProvider;

  public HandleErrorInterceptorImpl_Factory(Provider<Context> mContextProvider,
      Provider<ConvertResponseErrorBody> convertResponseErrorBodyProvider) {
    this.mContextProvider = mContextProvider;
    this.convertResponseErrorBodyProvider = convertResponseErrorBodyProvider;
  }

  @Override
  public HandleErrorInterceptorImpl get() {
    // Creates a distinct interceptor per call; the two dependencies are whatever their providers
    // return at that moment.
    return newInstance(mContextProvider.get(), convertResponseErrorBodyProvider.get());
  }

  public static HandleErrorInterceptorImpl_Factory create(
      javax.inject.Provider<Context> mContextProvider,
      javax.inject.Provider<ConvertResponseErrorBody> convertResponseErrorBodyProvider) {
    // Both javax.inject providers are adapted via Providers.asDaggerProvider so the factory stores
    // only Dagger providers.
    return new HandleErrorInterceptorImpl_Factory(Providers.asDaggerProvider(mContextProvider), Providers.asDaggerProvider(convertResponseErrorBodyProvider));
  }

  public static HandleErrorInterceptorImpl_Factory create(
      Provider<Context> mContextProvider,
      Provider<ConvertResponseErrorBody> convertResponseErrorBodyProvider) {
    return new HandleErrorInterceptorImpl_Factory(mContextProvider, convertResponseErrorBodyProvider);
  }

  /**
   * Lets code build the interceptor from ready values without any provider.
   */
  public static HandleErrorInterceptorImpl newInstance(
      Context mContext, ConvertResponseErrorBody convertResponseErrorBody) {
    return new HandleErrorInterceptorImpl(mContext, convertResponseErrorBody);
  }
}
