/*
 * Builds MainActivityViewModel instances from three providers: a context, a user data repository
 * and a main network repository. The create overloads wrap the providers in a factory. get pulls
 * one value from each provider and hands them to newInstance, which calls the view model
 * constructor with the arguments in that same order.
 */
package com.melnotia.driversinquiryapp;

import android.content.Context;

import com.melnotia.core.data.repository.UserDataRepository;
import com.melnotia.core.network.repository.MainNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<MainNetworkRepository> mainNetworkRepositoryProvider;

  public MainActivityViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<MainNetworkRepository> mainNetworkRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.mainNetworkRepositoryProvider = mainNetworkRepositoryProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Creates a new view model on every call, querying the three providers in constructor argument
    // order.
    return newInstance(contextProvider.get(), userDataRepositoryProvider.get(), mainNetworkRepositoryProvider.get());
  }

  public static MainActivityViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<MainNetworkRepository> mainNetworkRepositoryProvider) {
    return new MainActivityViewModel_Factory(contextProvider, userDataRepositoryProvider, mainNetworkRepositoryProvider);
  }

  /**
   * Accepts javax.inject providers and adapts each one with Providers.asDaggerProvider, so the
   * factory always stores Dagger providers.
   */
  public static MainActivityViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserDataRepository> userDataRepositoryProvider,
      javax.inject.Provider<MainNetworkRepository> mainNetworkRepositoryProvider) {
    return new MainActivityViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(userDataRepositoryProvider), Providers.asDaggerProvider(mainNetworkRepositoryProvider));
  }

  /**
   * Static, so the view model can be built from values already in hand without any providers.
   */
  public static MainActivityViewModel newInstance(Context context,
      UserDataRepository userDataRepository, MainNetworkRepository mainNetworkRepository) {
    return new MainActivityViewModel(context, userDataRepository, mainNetworkRepository);
  }
}
