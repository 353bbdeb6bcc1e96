/*
 * Registers LatestOtpViewModel with Hilt. BindsModule maps its class key to the injected instance
 * as a ViewModel, and KeyModule adds that key, with the value true, to the key set of injectable
 * view models.
 */
package com.melnotia.core.ui.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LatestOtpViewModel_HiltModules {
  private LatestOtpViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the class name string, not a Class object.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LatestOtpViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(LatestOtpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LatestOtpViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
