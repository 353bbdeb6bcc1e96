/*
 * Registers CompanyOwnerStatementDetailsViewModel with Hilt under a lazy class key. KeyModule
 * contributes a true marker to the key set, and BindsModule contributes the view model, as a
 * ViewModel, to the map from which Hilt instantiates it.
 */
package com.melnotia.company.ui.document.details.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompanyOwnerStatementDetailsViewModel_HiltModules {
  private CompanyOwnerStatementDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompanyOwnerStatementDetailsViewModel.class)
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
     * The abstract method only maps the concrete type to ViewModel; Dagger supplies the instance
     * through its constructor binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CompanyOwnerStatementDetailsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CompanyOwnerStatementDetailsViewModel vm);
  }
}
