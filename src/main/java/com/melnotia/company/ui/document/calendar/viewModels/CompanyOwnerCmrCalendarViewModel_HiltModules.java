/*
 * Registers CompanyOwnerCmrCalendarViewModel in Hilt's view model maps under one lazy class key.
 * BindsModule maps that key to the injected instance as a ViewModel, and KeyModule adds the same
 * key to the key set, so both annotations must name the same class.
 */
package com.melnotia.company.ui.document.calendar.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompanyOwnerCmrCalendarViewModel_HiltModules {
  private CompanyOwnerCmrCalendarViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CompanyOwnerCmrCalendarViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CompanyOwnerCmrCalendarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompanyOwnerCmrCalendarViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set records membership only, and true is the value stored for the key.
      return true;
    }
  }
}
