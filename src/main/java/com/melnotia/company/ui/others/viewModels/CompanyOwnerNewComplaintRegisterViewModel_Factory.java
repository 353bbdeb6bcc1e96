/*
 * Builds CompanyOwnerNewComplaintRegisterViewModel objects for Dagger from four providers: an
 * Android Context, OwnerOthersNetworkRepository, MainNetworkRepository and a SavedStateHandle.
 * Each get() call takes one value from every provider and passes them to newInstance, which calls
 * the view model constructor with the arguments in that same order. The create overload that takes
 * javax.inject providers wraps each one with Providers.asDaggerProvider. The other overload stores
 * its providers unchanged.
 */
package com.melnotia.company.ui.others.viewModels;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.melnotia.core.network.repository.MainNetworkRepository;
import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CompanyOwnerNewComplaintRegisterViewModel_Factory implements Factory<CompanyOwnerNewComplaintRegisterViewModel> {
  /**
   * Providers are stored without being read, so building the factory creates none of its
   * dependencies; they are only obtained when get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider;

  private final Provider<MainNetworkRepository> mainNetworkRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CompanyOwnerNewComplaintRegisterViewModel_Factory(Provider<Context> contextProvider,
      Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider,
      Provider<MainNetworkRepository> mainNetworkRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.ownerOthersNetworkRepositoryProvider = ownerOthersNetworkRepositoryProvider;
    this.mainNetworkRepositoryProvider = mainNetworkRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CompanyOwnerNewComplaintRegisterViewModel get() {
    // Providers are read left to right on each call and nothing is cached, so every call yields a
    // new view model built from freshly requested dependencies.
    return newInstance(contextProvider.get(), ownerOthersNetworkRepositoryProvider.get(), mainNetworkRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static CompanyOwnerNewComplaintRegisterViewModel_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider,
      javax.inject.Provider<MainNetworkRepository> mainNetworkRepositoryProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    // Each javax.inject provider is adapted separately, so the constructed factory holds only
    // dagger.internal.Provider instances.
    return new CompanyOwnerNewComplaintRegisterViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(ownerOthersNetworkRepositoryProvider), Providers.asDaggerProvider(mainNetworkRepositoryProvider), Providers.asDaggerProvider(savedStateHandleProvider));
  }

  public static CompanyOwnerNewComplaintRegisterViewModel_Factory create(Provider<Context> contextProvider, Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider,
      Provider<MainNetworkRepository> mainNetworkRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CompanyOwnerNewComplaintRegisterViewModel_Factory(contextProvider, ownerOthersNetworkRepositoryProvider, mainNetworkRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Can be called with values that are already built; it passes the four arguments to the
   * constructor in the same order that get() supplies them.
   */
  public static CompanyOwnerNewComplaintRegisterViewModel newInstance(Context context,
      OwnerOthersNetworkRepository ownerOthersNetworkRepository, MainNetworkRepository mainNetworkRepository,
      SavedStateHandle savedStateHandle) {
    return new CompanyOwnerNewComplaintRegisterViewModel(context, ownerOthersNetworkRepository, mainNetworkRepository, savedStateHandle);
  }
}
