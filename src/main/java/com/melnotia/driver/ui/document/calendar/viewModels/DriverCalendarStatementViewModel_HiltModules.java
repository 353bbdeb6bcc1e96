/*
 * Registers DriverCalendarStatementViewModel with Hilt through two Dagger modules keyed by the
 * same lazy class key. BindsModule maps the key to the view model as a ViewModel. KeyModule
 * contributes true under that key to the key set.
 */
package com.melnotia.driver.ui.document.calendar.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DriverCalendarStatementViewModel_HiltModules {
  /**
   * The private constructor blocks outside instantiation; the class exists only to hold the two
   * nested modules.
   */
  private DriverCalendarStatementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DriverCalendarStatementViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(DriverCalendarStatementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DriverCalendarStatementViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
