/*
 * Registers CompanyOwnerBofListViewModel with Hilt's view model map in two halves. BindsModule
 * maps the class key to the injected instance as a ViewModel. KeyModule adds the same class key to
 * the key set.
 */
package com.melnotia.company.ui.document.list.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompanyOwnerBofListViewModel_HiltModules {
  private CompanyOwnerBofListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CompanyOwnerBofListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CompanyOwnerBofListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompanyOwnerBofListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a fixed marker; what matters for the key set is the class key the entry
      // carries.
      return true;
    }
  }
}
