/*
 * Registers SelectProvinceBottomSheetViewModel with Hilt through two map contributions keyed
 * lazily by its class. BindsModule exposes the instance as a ViewModel under HiltViewModelMap,
 * while KeyModule adds an entry under HiltViewModelMap.KeySet marking the class as present.
 */
package com.melnotia.driver.ui.riws.dialogs.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectProvinceBottomSheetViewModel_HiltModules {
  private SelectProvinceBottomSheetViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectProvinceBottomSheetViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(SelectProvinceBottomSheetViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectProvinceBottomSheetViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key carries meaning here; the value is a constant marker.
      return true;
    }
  }
}
