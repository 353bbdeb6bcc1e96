/*
 * Registers OwnerStatementDetailsViewModel with Hilt's view model maps. BindsModule places the
 * injected instance, typed as ViewModel, under its class key, and KeyModule puts the same key into
 * the key set that tells Hilt this class can be created.
 */
package com.melnotia.owner.ui.document.details.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OwnerStatementDetailsViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation of the outer holder; only the nested modules take
   * part.
   */
  private OwnerStatementDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OwnerStatementDetailsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(OwnerStatementDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OwnerStatementDetailsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only marks the key as present.
      return true;
    }
  }
}
