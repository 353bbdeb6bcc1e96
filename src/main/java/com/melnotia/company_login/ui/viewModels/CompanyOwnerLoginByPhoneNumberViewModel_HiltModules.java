/*
 * Registers CompanyOwnerLoginByPhoneNumberViewModel with Hilt's view model lookup through two
 * Dagger map contributions under the same lazy class key. BindsModule adds the view model binding
 * to the HiltViewModelMap map. KeyModule adds a marker entry to the separate KeySet map, which
 * holds the key without a view model binding.
 */
package com.melnotia.company_login.ui.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompanyOwnerLoginByPhoneNumberViewModel_HiltModules {
  private CompanyOwnerLoginByPhoneNumberViewModel_HiltModules() {
  }

  /**
   * Binds the view model as a ViewModel entry keyed by its class, so the map lookup can supply it
   * on request.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CompanyOwnerLoginByPhoneNumberViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CompanyOwnerLoginByPhoneNumberViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompanyOwnerLoginByPhoneNumberViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker: the map entry's key carries the meaning, and this always
      // returns true.
      return true;
    }
  }
}
