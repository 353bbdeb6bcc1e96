/*
 * Builds LoanRequestOwnerInfoViewModel instances for the dependency graph from a single
 * SavedStateHandle provider. On each call, get pulls a handle from that provider and passes it to
 * newInstance. The two create overloads accept either a javax.inject or a Dagger provider, and
 * both end with the constructor storing a Dagger provider.
 */
package com.melnotia.owner.ui.others.loan.viewModels;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LoanRequestOwnerInfoViewModel_Factory implements Factory<LoanRequestOwnerInfoViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LoanRequestOwnerInfoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LoanRequestOwnerInfoViewModel get() {
    // The provider is asked again on every call and nothing is cached here, so each get returns a
    // new view model.
    return newInstance(savedStateHandleProvider.get());
  }

  public static LoanRequestOwnerInfoViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    // Wrapping with Providers.asDaggerProvider lets both create overloads share the one
    // constructor.
    return new LoanRequestOwnerInfoViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider));
  }

  public static LoanRequestOwnerInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LoanRequestOwnerInfoViewModel_Factory(savedStateHandleProvider);
  }

  public static LoanRequestOwnerInfoViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new LoanRequestOwnerInfoViewModel(savedStateHandle);
  }
}
