/*
 * Builds DriverFuelStationsAsMapViewModel objects for Dagger by pulling an Android Context from
 * its provider on every get call. The create overloads accept a Dagger provider as is, or a
 * javax.inject provider after wrapping it with Providers.asDaggerProvider. newInstance holds the
 * single constructor call.
 */
package com.melnotia.driver.ui.fuel.viewmodel;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverFuelStationsAsMapViewModel_Factory implements Factory<DriverFuelStationsAsMapViewModel> {
  private final Provider<Context> contextProvider;

  public DriverFuelStationsAsMapViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DriverFuelStationsAsMapViewModel get() {
    // The context is fetched again on each call, and each call always returns a new view model.
    return newInstance(contextProvider.get());
  }

  public static DriverFuelStationsAsMapViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    // Wrapping lets a javax.inject provider reach the constructor, which takes only Dagger's
    // Provider.
    return new DriverFuelStationsAsMapViewModel_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static DriverFuelStationsAsMapViewModel_Factory create(
      Provider<Context> contextProvider) {
    return new DriverFuelStationsAsMapViewModel_Factory(contextProvider);
  }

  /**
   * The only constructor call, so a change to the view model's parameters must be matched here and
   * in get.
   */
  public static DriverFuelStationsAsMapViewModel newInstance(Context context) {
    return new DriverFuelStationsAsMapViewModel(context);
  }
}
