/*
 * Registers Complaint141PassengerInternalViewModel in Hilt's view model maps through two Dagger
 * modules keyed by the same lazy class key. BindsModule maps the class to the injected instance as
 * a ViewModel. KeyModule maps the class to true in the key-set map.
 */
package com.melnotia.driver.ui.riws.v2.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class Complaint141PassengerInternalViewModel_HiltModules {
  private Complaint141PassengerInternalViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(Complaint141PassengerInternalViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(Complaint141PassengerInternalViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(Complaint141PassengerInternalViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Marker value only; the class key being present in the key set is what matters.
      return true;
    }
  }
}
