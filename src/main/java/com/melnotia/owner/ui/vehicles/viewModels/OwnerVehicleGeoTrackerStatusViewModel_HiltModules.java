/*
 * Declares two Dagger modules that register OwnerVehicleGeoTrackerStatusViewModel with Hilt's view
 * model maps, keyed lazily by the class. BindsModule maps the class key to the injected instance
 * typed as ViewModel. KeyModule maps that same key to true in the key-set map, so the class is
 * listed as a known view model.
 */
package com.melnotia.owner.ui.vehicles.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OwnerVehicleGeoTrackerStatusViewModel_HiltModules {
  private OwnerVehicleGeoTrackerStatusViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: Dagger supplies the instance from the view model's own factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(
        OwnerVehicleGeoTrackerStatusViewModel.class
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(OwnerVehicleGeoTrackerStatusViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the constant true; the entry's key is what carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(
        OwnerVehicleGeoTrackerStatusViewModel.class
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
