/*
 * Enters SelectBankBranchBottomSheetViewModel into Hilt's view model maps keyed by class.
 * BindsModule exposes the instance as a ViewModel under that key. KeyModule records the key itself
 * in the key set with a true value. The private constructors keep these holders from being
 * instantiated.
 */
package com.melnotia.owner.ui.others.loan.dialogs.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectBankBranchBottomSheetViewModel_HiltModules {
  private SelectBankBranchBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectBankBranchBottomSheetViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(SelectBankBranchBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * True is a fixed marker; the map key (the view model class) is the meaningful part of this
     * entry.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SelectBankBranchBottomSheetViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
