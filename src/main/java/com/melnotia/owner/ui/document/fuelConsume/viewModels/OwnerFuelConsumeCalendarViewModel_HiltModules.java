/*
 * Registers OwnerFuelConsumeCalendarViewModel with Hilt's view model maps. BindsModule adds the
 * injected instance, typed as ViewModel, under its class key, and KeyModule adds that same key to
 * the key set Hilt checks to decide which view model classes it can create.
 */
package com.melnotia.owner.ui.document.fuelConsume.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OwnerFuelConsumeCalendarViewModel_HiltModules {
  /**
   * The private constructor prevents instantiation of the outer holder; only the nested modules
   * are used.
   */
  private OwnerFuelConsumeCalendarViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OwnerFuelConsumeCalendarViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(OwnerFuelConsumeCalendarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OwnerFuelConsumeCalendarViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only records that the key is present.
      return true;
    }
  }
}
