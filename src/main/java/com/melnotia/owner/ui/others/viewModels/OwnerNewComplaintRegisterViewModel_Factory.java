/*
 * Builds OwnerNewComplaintRegisterViewModel instances for Dagger from four providers: an Android
 * Context, OwnerOthersNetworkRepository, MainNetworkRepository and a SavedStateHandle. Each get
 * call takes one value from every provider and hands them to newInstance. newInstance calls the
 * view model constructor with the same argument order. The two create overloads differ only in
 * whether they take javax.inject or Dagger providers; the javax.inject form wraps each provider
 * before storing it.
 */
package com.melnotia.owner.ui.others.viewModels;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.melnotia.core.network.repository.MainNetworkRepository;
import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OwnerNewComplaintRegisterViewModel_Factory implements Factory<OwnerNewComplaintRegisterViewModel> {
  /**
   * Each provider field is final and set once in the constructor. Every get call reads all four of
   * them.
   */
  private final Provider<Context> contextProvider;

  private final Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider;

  private final Provider<MainNetworkRepository> mainNetworkRepositoryProvider;

  /**
   * The handle is read from its provider at get time, like the other dependencies, so each view
   * model receives whatever handle the provider yields at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public OwnerNewComplaintRegisterViewModel_Factory(Provider<Context> contextProvider,
      Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider,
      Provider<MainNetworkRepository> mainNetworkRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.ownerOthersNetworkRepositoryProvider = ownerOthersNetworkRepositoryProvider;
    this.mainNetworkRepositoryProvider = mainNetworkRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OwnerNewComplaintRegisterViewModel get() {
    // Java evaluates the arguments left to right. So the context provider runs first and the
    // saved-state provider last, and one call triggers exactly four provider lookups.
    return newInstance(contextProvider.get(), ownerOthersNetworkRepositoryProvider.get(), mainNetworkRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static OwnerNewComplaintRegisterViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider,
      javax.inject.Provider<MainNetworkRepository> mainNetworkRepositoryProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    // Each of the four javax.inject providers is wrapped separately and passed in the
    // constructor's parameter order.
    return new OwnerNewComplaintRegisterViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(ownerOthersNetworkRepositoryProvider), Providers.asDaggerProvider(mainNetworkRepositoryProvider), Providers.asDaggerProvider(savedStateHandleProvider));
  }

  public static OwnerNewComplaintRegisterViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider,
      Provider<MainNetworkRepository> mainNetworkRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OwnerNewComplaintRegisterViewModel_Factory(contextProvider, ownerOthersNetworkRepositoryProvider, mainNetworkRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build the view model without providers.
   * The values pass straight through in the same order.
   */
  public static OwnerNewComplaintRegisterViewModel newInstance(Context context,
      OwnerOthersNetworkRepository ownerOthersNetworkRepository,
      MainNetworkRepository mainNetworkRepository, SavedStateHandle savedStateHandle) {
    return new OwnerNewComplaintRegisterViewModel(context, ownerOthersNetworkRepository, mainNetworkRepository, savedStateHandle);
  }
}
