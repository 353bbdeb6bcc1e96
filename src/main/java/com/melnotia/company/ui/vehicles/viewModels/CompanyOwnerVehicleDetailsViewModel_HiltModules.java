/*
 * Registers CompanyOwnerVehicleDetailsViewModel with Hilt's view model maps using a lazy class
 * key. KeyModule puts true into the key-set map so the class is recognised as injectable.
 * BindsModule maps the same key to the injected instance, exposed as a ViewModel. Both entries
 * must share that key for lookups to succeed.
 */
package com.melnotia.company.ui.vehicles.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompanyOwnerVehicleDetailsViewModel_HiltModules {
  private CompanyOwnerVehicleDetailsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompanyOwnerVehicleDetailsViewModel.class)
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
    @IntoMap
    @LazyClassKey(CompanyOwnerVehicleDetailsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CompanyOwnerVehicleDetailsViewModel vm);
  }
}
