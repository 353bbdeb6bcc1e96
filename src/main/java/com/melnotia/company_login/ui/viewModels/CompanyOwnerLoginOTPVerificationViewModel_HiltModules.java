/*
 * Registers CompanyOwnerLoginOTPVerificationViewModel with Hilt's view model lookup through two
 * Dagger map contributions under one lazy class key. BindsModule adds the binding to the
 * HiltViewModelMap map. KeyModule adds a marker entry to the KeySet map, which records the key on
 * its own.
 */
package com.melnotia.company_login.ui.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompanyOwnerLoginOTPVerificationViewModel_HiltModules {
  private CompanyOwnerLoginOTPVerificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model as a ViewModel entry under its class key, so a lookup by that key
     * supplies it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CompanyOwnerLoginOTPVerificationViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CompanyOwnerLoginOTPVerificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompanyOwnerLoginOTPVerificationViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // A marker value: only the key matters, and this is always true.
      return true;
    }
  }
}
