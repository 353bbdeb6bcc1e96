/*
 * Registers DriverStatementListViewModel with Hilt's view model maps under a lazy class key.
 * KeyModule contributes the class to the key set, and BindsModule maps the same key to the
 * injected instance, so both keys must refer to the same class.
 */
package com.melnotia.driver.ui.document.list.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DriverStatementListViewModel_HiltModules {
  private DriverStatementListViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DriverStatementListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no information beyond marking that the key is present.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DriverStatementListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(DriverStatementListViewModel driverStatementListViewModel);
  }
}
