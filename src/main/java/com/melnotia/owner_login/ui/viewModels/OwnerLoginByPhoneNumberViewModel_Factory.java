/*
 * Builds OwnerLoginByPhoneNumberViewModel objects for Dagger from two providers, one for a Context
 * and one for the owner login network repository. Each get() call reads both providers and hands
 * their values to newInstance, which calls the view model constructor. The two create overloads
 * accept either javax.inject or Dagger providers and both end in the same constructor.
 */
package com.melnotia.owner_login.ui.viewModels;

import android.content.Context;

import com.melnotia.core.network.repository.owner.OwnerLoginNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OwnerLoginByPhoneNumberViewModel_Factory implements Factory<OwnerLoginByPhoneNumberViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<OwnerLoginNetworkRepository> ownerLoginNetworkRepositoryProvider;

  public OwnerLoginByPhoneNumberViewModel_Factory(Provider<Context> contextProvider,
      Provider<OwnerLoginNetworkRepository> ownerLoginNetworkRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.ownerLoginNetworkRepositoryProvider = ownerLoginNetworkRepositoryProvider;
  }

  @Override
  public OwnerLoginByPhoneNumberViewModel get() {
    // Both providers are asked again on every call and nothing is cached here, so each call yields
    // a new view model. Whether it shares its Context or repository with earlier ones depends only
    // on those providers.
    return newInstance(contextProvider.get(), ownerLoginNetworkRepositoryProvider.get());
  }

  public static OwnerLoginByPhoneNumberViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<OwnerLoginNetworkRepository> ownerLoginNetworkRepositoryProvider) {
    // Providers.asDaggerProvider adapts each javax.inject.Provider to Dagger's Provider type, so
    // this overload builds the same factory as the one below.
    return new OwnerLoginByPhoneNumberViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(ownerLoginNetworkRepositoryProvider));
  }

  public static OwnerLoginByPhoneNumberViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<OwnerLoginNetworkRepository> ownerLoginNetworkRepositoryProvider) {
    return new OwnerLoginByPhoneNumberViewModel_Factory(contextProvider, ownerLoginNetworkRepositoryProvider);
  }

  /**
   * Skips the providers entirely, so a view model can be built directly from values already in
   * hand.
   */
  public static OwnerLoginByPhoneNumberViewModel newInstance(Context context,
      OwnerLoginNetworkRepository ownerLoginNetworkRepository) {
    return new OwnerLoginByPhoneNumberViewModel(context, ownerLoginNetworkRepository);
  }
}
