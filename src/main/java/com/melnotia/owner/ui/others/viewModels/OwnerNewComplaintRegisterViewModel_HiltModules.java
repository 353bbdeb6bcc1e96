/*
 * Declares two Dagger modules that register OwnerNewComplaintRegisterViewModel with Hilt's view
 * model maps, both keyed lazily by the class. BindsModule maps that key to the injected instance
 * typed as ViewModel. KeyModule maps the same key to true in the key-set map.
 */
package com.melnotia.owner.ui.others.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OwnerNewComplaintRegisterViewModel_HiltModules {
  private OwnerNewComplaintRegisterViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding itself is abstract; Dagger supplies the instance built by the view model's
     * factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(
        OwnerNewComplaintRegisterViewModel.class
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(OwnerNewComplaintRegisterViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always yields true; only the presence of the key in the set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(
        OwnerNewComplaintRegisterViewModel.class
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
