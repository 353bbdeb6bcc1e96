/*
 * Makes OwnerStatementCalendarViewModel reachable through Hilt's view model lookup using two
 * Dagger modules with one shared lazy class key. BindsModule maps that key to the view model
 * binding in the HiltViewModelMap. KeyModule adds the same key, with value true, to the map's key
 * set.
 */
package com.melnotia.owner.ui.document.calendar.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OwnerStatementCalendarViewModel_HiltModules {
  private OwnerStatementCalendarViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OwnerStatementCalendarViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(OwnerStatementCalendarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OwnerStatementCalendarViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
