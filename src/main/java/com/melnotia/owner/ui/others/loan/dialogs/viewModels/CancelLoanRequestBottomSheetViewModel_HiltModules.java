/*
 * Registers CancelLoanRequestBottomSheetViewModel in Hilt's view model maps under its class key.
 * BindsModule maps the class to the instance typed as ViewModel. KeyModule adds the same class to
 * the key set with a true marker. Neither module can be instantiated.
 */
package com.melnotia.owner.ui.others.loan.dialogs.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CancelLoanRequestBottomSheetViewModel_HiltModules {
  private CancelLoanRequestBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CancelLoanRequestBottomSheetViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CancelLoanRequestBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value carries no information; only the class key entered in the key set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CancelLoanRequestBottomSheetViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
