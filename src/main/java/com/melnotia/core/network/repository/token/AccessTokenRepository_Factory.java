/*
 * Builds AccessTokenRepository objects for dependency injection from two providers, one for a
 * PreferencesDataSource and one for a ConvertJWTBody. A caller gets a factory through either
 * create overload, which stores both providers. Each get then pulls a value from both providers
 * and hands them to newInstance, which calls the repository constructor.
 */
package com.melnotia.core.network.repository.token;

import com.melnotia.core.datastore.PreferencesDataSource;
import com.melnotia.core.network.model.util.ConvertJWTBody;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AccessTokenRepository_Factory implements Factory<AccessTokenRepository> {
  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<ConvertJWTBody> convertJWTBodyProvider;

  public AccessTokenRepository_Factory(
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<ConvertJWTBody> convertJWTBodyProvider) {
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.convertJWTBodyProvider = convertJWTBodyProvider;
  }

  /**
   * Each call constructs a new repository. The preferences provider is asked first and the JWT
   * provider second, because Java evaluates arguments left to right.
   */
  @Override
  public AccessTokenRepository get() {
    return newInstance(preferencesDataSourceProvider.get(), convertJWTBodyProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so that the constructor
   * receives only the Dagger Provider type.
   */
  public static AccessTokenRepository_Factory create(
      javax.inject.Provider<PreferencesDataSource> preferencesDataSourceProvider,
      javax.inject.Provider<ConvertJWTBody> convertJWTBodyProvider) {
    return new AccessTokenRepository_Factory(Providers.asDaggerProvider(preferencesDataSourceProvider), Providers.asDaggerProvider(convertJWTBodyProvider));
  }

  public static AccessTokenRepository_Factory create(
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<ConvertJWTBody> convertJWTBodyProvider) {
    return new AccessTokenRepository_Factory(preferencesDataSourceProvider, convertJWTBodyProvider);
  }

  public static AccessTokenRepository newInstance(PreferencesDataSource preferencesDataSource,
      ConvertJWTBody convertJWTBody) {
    return new AccessTokenRepository(preferencesDataSource, convertJWTBody);
  }
}
