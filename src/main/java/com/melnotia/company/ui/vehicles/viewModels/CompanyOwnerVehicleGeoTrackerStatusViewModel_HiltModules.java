/*
 * Registers CompanyOwnerVehicleGeoTrackerStatusViewModel with Hilt's view model maps, keyed lazily
 * by its class. KeyModule adds a true entry to the key-set map, which marks the class as
 * injectable. BindsModule binds that same key to the injected instance as a ViewModel, so a lookup
 * by class finds matching entries in both maps.
 */
package com.melnotia.company.ui.vehicles.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompanyOwnerVehicleGeoTrackerStatusViewModel_HiltModules {
  private CompanyOwnerVehicleGeoTrackerStatusViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompanyOwnerVehicleGeoTrackerStatusViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CompanyOwnerVehicleGeoTrackerStatusViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CompanyOwnerVehicleGeoTrackerStatusViewModel vm);
  }
}
