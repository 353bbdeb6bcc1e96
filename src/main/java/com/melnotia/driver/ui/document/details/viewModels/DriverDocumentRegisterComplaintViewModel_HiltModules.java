/*
 * Registers DriverDocumentRegisterComplaintViewModel with Hilt's view model lookup by contributing
 * the same LazyClassKey to two maps. BindsModule binds the view model as a ViewModel value.
 * KeyModule puts true into the key set that marks the class as having a Hilt binding. Private
 * constructors stop the holder and both modules from being instantiated.
 */
package com.melnotia.driver.ui.document.details.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DriverDocumentRegisterComplaintViewModel_HiltModules {
  private DriverDocumentRegisterComplaintViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DriverDocumentRegisterComplaintViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(DriverDocumentRegisterComplaintViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DriverDocumentRegisterComplaintViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
