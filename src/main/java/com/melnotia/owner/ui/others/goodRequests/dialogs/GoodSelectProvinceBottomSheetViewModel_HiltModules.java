/*
 * Registers GoodSelectProvinceBottomSheetViewModel with Hilt's view model maps under a lazy class
 * key. KeyModule adds the class to the key set, and BindsModule maps the same key to the injected
 * instance as a ViewModel.
 */
package com.melnotia.owner.ui.others.goodRequests.dialogs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GoodSelectProvinceBottomSheetViewModel_HiltModules {
  private GoodSelectProvinceBottomSheetViewModel_HiltModules() {
  }

  @Module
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

  @Module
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
