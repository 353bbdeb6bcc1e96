/*
 * Registers DriverHomeViewModel with Hilt's view model maps under its class key. BindsModule maps
 * that key to the view model exposed as a ViewModel, and KeyModule puts the same key into the key
 * set with a true value.
 */
package com.melnotia.driver.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DriverHomeViewModel_HiltModules {
  /**
   * Private so the outer class can't be created; it only groups the two nested modules.
   */
  private DriverHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DriverHomeViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(DriverHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DriverHomeViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only marks that the key is present; the class key carries the information.
      return true;
    }
  }
}
