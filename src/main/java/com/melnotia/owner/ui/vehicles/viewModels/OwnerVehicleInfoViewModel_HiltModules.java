/*
 * Declares two Dagger modules that register OwnerVehicleInfoViewModel with Hilt's view model maps,
 * each keyed lazily by the class. BindsModule maps the key to the injected instance as a
 * ViewModel. KeyModule maps the same key to true in the key-set map.
 */
package com.melnotia.owner.ui.vehicles.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OwnerVehicleInfoViewModel_HiltModules {
  private OwnerVehicleInfoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete instance as ViewModel under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(
        OwnerVehicleInfoViewModel.class
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(OwnerVehicleInfoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; presence of the key is what counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(
        OwnerVehicleInfoViewModel.class
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
