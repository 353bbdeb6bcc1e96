/*
 * Makes OwnerBofCalendarViewModel reachable through Hilt's view model lookup using two Dagger
 * modules keyed by the same lazy class key. BindsModule maps that key to the view model binding in
 * the HiltViewModelMap. KeyModule adds a true entry under the key to the map's key set.
 */
package com.melnotia.owner.ui.document.calendar.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OwnerBofCalendarViewModel_HiltModules {
  private OwnerBofCalendarViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OwnerBofCalendarViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(OwnerBofCalendarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OwnerBofCalendarViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
