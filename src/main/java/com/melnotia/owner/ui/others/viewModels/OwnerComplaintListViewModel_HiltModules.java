/*
 * Declares two Dagger modules that register OwnerComplaintListViewModel with Hilt's view model
 * maps, each keyed lazily by that class. BindsModule maps the key to the injected instance as a
 * ViewModel. KeyModule maps the same key to true in the key-set map.
 */
package com.melnotia.owner.ui.others.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OwnerComplaintListViewModel_HiltModules {
  private OwnerComplaintListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(
        OwnerComplaintListViewModel.class
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(OwnerComplaintListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true marks the class as present in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(
        OwnerComplaintListViewModel.class
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
