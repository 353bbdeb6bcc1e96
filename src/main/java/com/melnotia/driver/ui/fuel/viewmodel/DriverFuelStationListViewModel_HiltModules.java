/*
 * Registers DriverFuelStationListViewModel with Hilt's view-model map through two Dagger
 * contributions that are both under the class's lazy key. BindsModule binds the key to the
 * injected instance, typed as ViewModel. KeyModule adds the key to a key set with the value true,
 * so the class can be found without building it.
 */
package com.melnotia.driver.ui.fuel.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DriverFuelStationListViewModel_HiltModules {
  /**
   * Never instantiated; the outer class only groups the two nested modules.
   */
  private DriverFuelStationListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DriverFuelStationListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(DriverFuelStationListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DriverFuelStationListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set uses true only as a marker; what matters is whether the key is present.
      return true;
    }
  }
}
