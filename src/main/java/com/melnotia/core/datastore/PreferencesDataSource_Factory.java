/*
 * Builds PreferencesDataSource objects for Dagger: get() takes a DataStore of UserPreferences from
 * the stored provider and passes it to newInstance, which calls the constructor, so each get()
 * gives a new data source. The javax.inject create overload wraps its provider with
 * Providers.asDaggerProvider, while the other stores its provider as given.
 */
package com.melnotia.core.datastore;

import androidx.datastore.core.DataStore;

import com.melnotia.core.protoDatastore.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PreferencesDataSource_Factory implements Factory<PreferencesDataSource> {
  /**
   * Stored as a provider so the DataStore is requested at each get(), not once at construction.
   */
  private final Provider<DataStore<UserPreferences>> userPreferencesProvider;

  public PreferencesDataSource_Factory(
      Provider<DataStore<UserPreferences>> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public PreferencesDataSource get() {
    return newInstance(userPreferencesProvider.get());
  }

  public static PreferencesDataSource_Factory create(
      javax.inject.Provider<DataStore<UserPreferences>> userPreferencesProvider) {
    return new PreferencesDataSource_Factory(Providers.asDaggerProvider(userPreferencesProvider));
  }

  public static PreferencesDataSource_Factory create(
      Provider<DataStore<UserPreferences>> userPreferencesProvider) {
    return new PreferencesDataSource_Factory(userPreferencesProvider);
  }

  public static PreferencesDataSource newInstance(
      DataStore<UserPreferences> userPreferences) {
    return new PreferencesDataSource(userPreferences);
  }
}
