/*
 * Registers Complaints141RootViewModel with Hilt through two Dagger modules sharing one lazy class
 * key. BindsModule maps the class to the injected instance as a ViewModel. KeyModule maps the
 * class to true in the key-set map.
 */
package com.melnotia.driver.ui.riws.v2.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class Complaints141RootViewModel_HiltModules {
  private Complaints141RootViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(Complaints141RootViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(Complaints141RootViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(Complaints141RootViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only a marker; the key's presence in the key set is what counts.
      return true;
    }
  }
}
