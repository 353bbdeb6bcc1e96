/*
 * Places SelectProvinceBottomSheetViewModel in Hilt's view model maps keyed by its class.
 * BindsModule supplies the instance as a ViewModel under the key. KeyModule lists the key in the
 * key set with a true value. Private constructors prevent instantiating either holder.
 */
package com.melnotia.owner.ui.others.loan.dialogs.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectProvinceBottomSheetViewModel_HiltModules {
  private SelectProvinceBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectProvinceBottomSheetViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(SelectProvinceBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean is a constant marker; the entry exists only to put the class key into the set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SelectProvinceBottomSheetViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
