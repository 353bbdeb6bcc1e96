/*
 * Supplies HeaderTokenInterceptor objects through Dagger, giving each a PreferencesDataSource
 * fetched from the stored provider when get() runs.
 */
package com.melnotia.core.network.retrofit.interceptors;

import com.melnotia.core.datastore.PreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class HeaderTokenInterceptor_Factory implements Factory<HeaderTokenInterceptor> {
  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  public HeaderTokenInterceptor_Factory(
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  @Override
  public HeaderTokenInterceptor get() {
    // No instance is kept by the factory; every call constructs a new interceptor around the data
    // source the provider returns.
    return newInstance(preferencesDataSourceProvider.get());
  }

  /**
   * The javax.inject variant wraps its provider with Providers.asDaggerProvider; otherwise it
   * matches the overload below.
   */
  public static HeaderTokenInterceptor_Factory create(
      javax.inject.Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    return new HeaderTokenInterceptor_Factory(Providers.asDaggerProvider(preferencesDataSourceProvider));
  }

  public static HeaderTokenInterceptor_Factory create(
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    return new HeaderTokenInterceptor_Factory(preferencesDataSourceProvider);
  }

  /**
   * Direct construction path for callers that already hold a PreferencesDataSource.
   */
  public static HeaderTokenInterceptor newInstance(PreferencesDataSource preferencesDataSource) {
    return new HeaderTokenInterceptor(preferencesDataSource);
  }
}
