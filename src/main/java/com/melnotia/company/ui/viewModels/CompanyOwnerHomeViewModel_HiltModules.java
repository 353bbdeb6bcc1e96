/*
 * Registers CompanyOwnerHomeViewModel in Hilt's ViewModel multibindings. BindsModule maps its lazy
 * class key to the view model, and KeyModule maps the same key to true in the key set.
 */
package com.melnotia.company.ui.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompanyOwnerHomeViewModel_HiltModules {
  /**
   * Private constructor; the class only groups the nested modules.
   */
  private CompanyOwnerHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CompanyOwnerHomeViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CompanyOwnerHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompanyOwnerHomeViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
