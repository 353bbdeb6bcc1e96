/*
 * Registers the vehicle list ViewModel with Hilt through two map contributions keyed by its class.
 * One binds the injected instance as a ViewModel, and the other adds a boolean entry to the
 * ViewModel key set.
 */
package com.melnotia.owner.ui.vehicles.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OwnerVehiclesListViewModel_HiltModules {
  private OwnerVehiclesListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OwnerVehiclesListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(OwnerVehiclesListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OwnerVehiclesListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is fixed at true; the entry is added for its class key.
      return true;
    }
  }
}
