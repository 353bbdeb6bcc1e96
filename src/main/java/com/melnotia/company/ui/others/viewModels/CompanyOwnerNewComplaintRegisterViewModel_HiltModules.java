/*
 * Registers CompanyOwnerNewComplaintRegisterViewModel with Hilt's view model maps, keyed lazily by
 * its class. KeyModule contributes a true entry to the key-set map, which lists the class as
 * injectable. BindsModule binds the same key to the injected instance, exposed as a ViewModel, so
 * lookups by class in the two maps match.
 */
package com.melnotia.company.ui.others.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompanyOwnerNewComplaintRegisterViewModel_HiltModules {
  private CompanyOwnerNewComplaintRegisterViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompanyOwnerNewComplaintRegisterViewModel.class)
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
    @LazyClassKey(CompanyOwnerNewComplaintRegisterViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CompanyOwnerNewComplaintRegisterViewModel vm);
  }
}
