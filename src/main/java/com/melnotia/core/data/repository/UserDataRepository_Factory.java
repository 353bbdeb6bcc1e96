/*
 * Builds UserDataRepository objects for Dagger: get() asks the stored provider for a
 * PreferencesDataSource and hands it to newInstance, which calls the constructor, so each get()
 * yields a new repository. Either create overload gives the same result; the javax.inject one
 * wraps its provider with Providers.asDaggerProvider first.
 */
package com.melnotia.core.data.repository;

import com.melnotia.core.datastore.PreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UserDataRepository_Factory implements Factory<UserDataRepository> {
  /**
   * Kept as a provider rather than a resolved source, so a source is requested again on every
   * get().
   */
  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  public UserDataRepository_Factory(Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  @Override
  public UserDataRepository get() {
    return newInstance(preferencesDataSourceProvider.get());
  }

  public static UserDataRepository_Factory create(
      javax.inject.Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    return new UserDataRepository_Factory(Providers.asDaggerProvider(preferencesDataSourceProvider));
  }

  public static UserDataRepository_Factory create(
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    return new UserDataRepository_Factory(preferencesDataSourceProvider);
  }

  public static UserDataRepository newInstance(PreferencesDataSource preferencesDataSource) {
    return new UserDataRepository(preferencesDataSource);
  }
}
