/*
 * Registers CompanyOwnerVehicleInfoViewModel in Hilt's ViewModel multibindings under a lazy class
 * key. BindsModule maps that key to the view model itself, and KeyModule maps the same key to true
 * in the key set.
 */
package com.melnotia.company.ui.vehicles.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompanyOwnerVehicleInfoViewModel_HiltModules {
  /**
   * Never instantiated; the class only nests the two modules.
   */
  private CompanyOwnerVehicleInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CompanyOwnerVehicleInfoViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CompanyOwnerVehicleInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompanyOwnerVehicleInfoViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
