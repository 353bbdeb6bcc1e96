/*
 * Registers Complaint141FreighterInternalViewModel with Hilt through two class-keyed map
 * contributions. BindsModule binds the instance as a ViewModel under HiltViewModelMap, and
 * KeyModule adds a marker entry under HiltViewModelMap.KeySet naming the class.
 */
package com.melnotia.driver.ui.riws.v2.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class Complaint141FreighterInternalViewModel_HiltModules {
  private Complaint141FreighterInternalViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(Complaint141FreighterInternalViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(Complaint141FreighterInternalViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(Complaint141FreighterInternalViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Presence marker only; the value is never varied.
      return true;
    }
  }
}
