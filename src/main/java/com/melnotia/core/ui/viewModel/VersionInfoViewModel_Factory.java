/*
 * Builds VersionInfoViewModel instances for Dagger from a context provider and a
 * PreferencesDataSource provider. Each get() asks both providers for a value in constructor order
 * and passes them to newInstance, which is the only place here that calls the constructor. The
 * javax.inject overload of create converts its providers with Providers.asDaggerProvider before
 * building the factory, while the other overload passes them through unchanged.
 */
package com.melnotia.core.ui.viewModel;

import android.content.Context;

import com.melnotia.core.datastore.PreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class VersionInfoViewModel_Factory implements Factory<VersionInfoViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  public VersionInfoViewModel_Factory(Provider<Context> contextProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  @Override
  public VersionInfoViewModel get() {
    // This factory caches nothing, so every call constructs a new view model from whatever the
    // providers return.
    return newInstance(contextProvider.get(), preferencesDataSourceProvider.get());
  }

  public static VersionInfoViewModel_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    return new VersionInfoViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(preferencesDataSourceProvider));
  }

  public static VersionInfoViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    return new VersionInfoViewModel_Factory(contextProvider, preferencesDataSourceProvider);
  }

  public static VersionInfoViewModel newInstance(Context context,
      PreferencesDataSource preferencesDataSource) {
    return new VersionInfoViewModel(context, preferencesDataSource);
  }
}
