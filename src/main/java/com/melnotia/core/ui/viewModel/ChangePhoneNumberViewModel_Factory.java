/*
 * Creates ChangePhoneNumberViewModel instances for Dagger. get takes a Context and then a
 * MainNetworkRepository from the stored providers and passes them to newInstance, the only place
 * the constructor runs.
 */
package com.melnotia.core.ui.viewModel;

import android.content.Context;

import com.melnotia.core.network.repository.MainNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ChangePhoneNumberViewModel_Factory implements Factory<ChangePhoneNumberViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<MainNetworkRepository> networkRepositoryProvider;

  public ChangePhoneNumberViewModel_Factory(Provider<Context> contextProvider,
      Provider<MainNetworkRepository> networkRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public ChangePhoneNumberViewModel get() {
    // A new view model is built on every call; its arguments are whatever the providers return at
    // that moment.
    return newInstance(contextProvider.get(), networkRepositoryProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so it matches the
   * Dagger-typed constructor, which the overload below uses directly.
   */
  public static ChangePhoneNumberViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MainNetworkRepository> networkRepositoryProvider) {
    return new ChangePhoneNumberViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(networkRepositoryProvider));
  }

  public static ChangePhoneNumberViewModel_Factory create(Provider<Context> contextProvider,
      Provider<MainNetworkRepository> networkRepositoryProvider) {
    return new ChangePhoneNumberViewModel_Factory(contextProvider, networkRepositoryProvider);
  }

  public static ChangePhoneNumberViewModel newInstance(Context context,
      MainNetworkRepository networkRepository) {
    return new ChangePhoneNumberViewModel(context, networkRepository);
  }
}
