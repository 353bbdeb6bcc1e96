/*
 * Registers CompanyOwnerVehiclesListViewModel in Hilt's ViewModel multibindings under a lazy class
 * key. BindsModule maps that key to the view model itself, and KeyModule maps the same key to true
 * in the key set.
 */
package com.melnotia.company.ui.vehicles.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompanyOwnerVehiclesListViewModel_HiltModules {
  /**
   * Never instantiated; the class only nests the two modules.
   */
  private CompanyOwnerVehiclesListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CompanyOwnerVehiclesListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CompanyOwnerVehiclesListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompanyOwnerVehiclesListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
