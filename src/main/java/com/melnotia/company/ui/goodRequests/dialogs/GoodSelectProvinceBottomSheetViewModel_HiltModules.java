/*
 * Registers GoodSelectProvinceBottomSheetViewModel with Hilt through two Dagger modules, both
 * keyed by the class with LazyClassKey. KeyModule adds a true marker for that key to the
 * HiltViewModelMap.KeySet map. BindsModule maps the same key to the view model, exposed as a
 * ViewModel.
 */
package com.melnotia.company.ui.goodRequests.dialogs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GoodSelectProvinceBottomSheetViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class from being instantiated, since it only groups
   * the two modules.
   */
  private GoodSelectProvinceBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GoodSelectProvinceBottomSheetViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GoodSelectProvinceBottomSheetViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(GoodSelectProvinceBottomSheetViewModel vm);
  }
}
