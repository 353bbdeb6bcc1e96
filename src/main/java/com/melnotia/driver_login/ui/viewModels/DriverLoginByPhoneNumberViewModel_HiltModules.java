/*
 * Registers DriverLoginByPhoneNumberViewModel with Hilt under its class key. BindsModule maps the
 * key to the view model typed as ViewModel, and KeyModule puts the same key into the key set with
 * a true value.
 */
package com.melnotia.driver_login.ui.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DriverLoginByPhoneNumberViewModel_HiltModules {
  /**
   * Private because only the nested modules are used; the outer class just groups them.
   */
  private DriverLoginByPhoneNumberViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DriverLoginByPhoneNumberViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(DriverLoginByPhoneNumberViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DriverLoginByPhoneNumberViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The flag is always true because only the key being present in the set matters.
      return true;
    }
  }
}
