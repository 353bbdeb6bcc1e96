/*
 * Builds Complaints141RootViewModel, whose only dependency is a SavedStateHandle. The create
 * overloads store a provider; a javax.inject provider is first wrapped with
 * Providers.asDaggerProvider. Each get() then takes a handle from that provider and constructs the
 * view model through newInstance.
 */
package com.melnotia.driver.ui.riws.v2.viewModels;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class Complaints141RootViewModel_Factory implements Factory<Complaints141RootViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public Complaints141RootViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public Complaints141RootViewModel get() {
    // A new view model is constructed on each call, using the handle the provider returns at that
    // moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static Complaints141RootViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new Complaints141RootViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider));
  }

  public static Complaints141RootViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new Complaints141RootViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Constructs the view model directly from a ready handle, without any provider.
   */
  public static Complaints141RootViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new Complaints141RootViewModel(savedStateHandle);
  }
}
