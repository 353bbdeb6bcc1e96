/*
 * Registers CompanyOwnerBofDetailsViewModel with Hilt's view model maps, keyed lazily by its
 * class. KeyModule adds a true entry to the key set, and BindsModule adds the view model, typed as
 * ViewModel, to the map that Hilt creates it from.
 */
package com.melnotia.company.ui.document.details.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompanyOwnerBofDetailsViewModel_HiltModules {
  private CompanyOwnerBofDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompanyOwnerBofDetailsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds needs no body because Dagger builds the view model through its own injectable
     * constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CompanyOwnerBofDetailsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CompanyOwnerBofDetailsViewModel vm);
  }
}
