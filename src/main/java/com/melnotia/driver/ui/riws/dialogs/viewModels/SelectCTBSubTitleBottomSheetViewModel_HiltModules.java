/*
 * Registers SelectCTBSubTitleBottomSheetViewModel with Hilt's view model maps through two Dagger
 * modules sharing one class key. KeyModule adds the class to the key set, while BindsModule maps
 * that class to the concrete instance, exposed as ViewModel.
 */
package com.melnotia.driver.ui.riws.dialogs.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectCTBSubTitleBottomSheetViewModel_HiltModules {
  private SelectCTBSubTitleBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returning true just records that the key exists; the class key itself is what identifies the
     * entry.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SelectCTBSubTitleBottomSheetViewModel.class)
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
    @LazyClassKey(SelectCTBSubTitleBottomSheetViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(SelectCTBSubTitleBottomSheetViewModel vm);
  }
}
