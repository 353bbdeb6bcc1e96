/*
 * Registers CompanyOwnerComplaintListViewModel with Hilt's view model maps under a lazy class key.
 * KeyModule adds a true entry to the key-set map, which marks the class as injectable. BindsModule
 * maps the same key to the injected instance, exposed as a ViewModel. Both modules must use the
 * same key.
 */
package com.melnotia.company.ui.others.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompanyOwnerComplaintListViewModel_HiltModules {
  private CompanyOwnerComplaintListViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompanyOwnerComplaintListViewModel.class)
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
    @LazyClassKey(CompanyOwnerComplaintListViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CompanyOwnerComplaintListViewModel vm);
  }
}
