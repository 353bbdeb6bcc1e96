/*
 * Registers HasStartedBillOfLadingViewModel with Hilt under one lazy class key. KeyModule adds the
 * class to the key set, and BindsModule maps the same key to the injected view model, typed as
 * ViewModel.
 */
package com.melnotia.driver.ui.fuel.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HasStartedBillOfLadingViewModel_HiltModules {
  private HasStartedBillOfLadingViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @LazyClassKey(HasStartedBillOfLadingViewModel.class)
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @LazyClassKey(HasStartedBillOfLadingViewModel.class)
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(HasStartedBillOfLadingViewModel vm);
  }
}
