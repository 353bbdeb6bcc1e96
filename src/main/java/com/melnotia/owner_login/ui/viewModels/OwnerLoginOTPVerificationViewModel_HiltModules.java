/*
 * Registers OwnerLoginOTPVerificationViewModel with Hilt's view model lookup through two map
 * entries sharing one lazy class key. BindsModule maps the key to the injected view model, and
 * KeyModule adds the key to the key set. The outer class only groups the modules and cannot be
 * instantiated.
 */
package com.melnotia.owner_login.ui.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OwnerLoginOTPVerificationViewModel_HiltModules {
  private OwnerLoginOTPVerificationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OwnerLoginOTPVerificationViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(OwnerLoginOTPVerificationViewModel viewmodel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value is always true, so what matters is the key this entry places in the set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OwnerLoginOTPVerificationViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {return true;}
  }
}
