/*
 * Registers FuelConsumeListViewModel with Hilt. BindsModule maps its class key to the injected
 * instance as a ViewModel, and KeyModule adds that key, with the value true, to the key set of
 * injectable view models.
 */
package com.melnotia.core.ui.components.v2.document;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FuelConsumeListViewModel_HiltModules {
  private FuelConsumeListViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * LazyClassKey keys the entry by the class name string rather than by a Class object.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FuelConsumeListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(FuelConsumeListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FuelConsumeListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
