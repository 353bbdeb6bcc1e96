/*
 * Places LoanRequestVehicleLoansViewModel in Hilt's view model maps, keyed lazily by its class.
 * BindsModule binds the instance as a ViewModel in HiltViewModelMap. KeyModule adds a constant
 * true under the same key to the KeySet map, so both class keys must stay identical.
 */
package com.melnotia.owner.ui.others.loan.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoanRequestVehicleLoansViewModel_HiltModules {
  private LoanRequestVehicleLoansViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LoanRequestVehicleLoansViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(LoanRequestVehicleLoansViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoanRequestVehicleLoansViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
