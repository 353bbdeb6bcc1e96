/*
 * Registers DriverUserProfileViewModel with Hilt under its class key. BindsModule maps the key to
 * the view model typed as ViewModel, and KeyModule adds the same key to the key set with a true
 * value.
 */
package com.melnotia.driver.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DriverUserProfileViewModel_HiltModules {
  /**
   * Private so the holder itself can't be created; only the nested modules are used.
   */
  private DriverUserProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DriverUserProfileViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(DriverUserProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DriverUserProfileViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters here, so the flag is always true.
      return true;
    }
  }
}
