/*
 * Adds SelectBankBrandBottomSheetViewModel to Hilt's view model maps under its class key.
 * BindsModule binds the instance as a ViewModel for that key. KeyModule places the same key in the
 * key set, paired with true. Both holders have private constructors and only carry declarations.
 */
package com.melnotia.owner.ui.others.loan.dialogs.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectBankBrandBottomSheetViewModel_HiltModules {
  private SelectBankBrandBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectBankBrandBottomSheetViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(SelectBankBrandBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of the key counts; the true value is a constant placeholder.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SelectBankBrandBottomSheetViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
