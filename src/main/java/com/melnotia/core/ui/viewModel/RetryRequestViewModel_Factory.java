/*
 * Builds RetryRequestViewModel instances for Dagger by keeping one provider per constructor
 * argument. On each get(), it asks every provider for a value and passes the three values to
 * newInstance. The two static create overloads both produce a factory, but the javax.inject
 * variant first converts each provider through Providers.asDaggerProvider. newInstance is the only
 * place here that calls the constructor, so its argument order (context, user data repository,
 * network repository) must match that constructor.
 */
package com.melnotia.core.ui.viewModel;

import android.content.Context;

import com.melnotia.core.data.repository.UserDataRepository;
import com.melnotia.core.network.repository.MainNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RetryRequestViewModel_Factory implements Factory<RetryRequestViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<MainNetworkRepository> mainNetworkRepositoryProvider;

  public RetryRequestViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<MainNetworkRepository> mainNetworkRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.mainNetworkRepositoryProvider = mainNetworkRepositoryProvider;
  }

  @Override
  public RetryRequestViewModel get() {
    // The providers are queried in constructor-argument order on every call, and this factory
    // caches nothing, so any reuse of instances depends on how the providers themselves are
    // scoped.
    return newInstance(contextProvider.get(), userDataRepositoryProvider.get(), mainNetworkRepositoryProvider.get());
  }

  /**
   * Adapts javax.inject providers so that callers holding that interface can still build the
   * factory.
   */
  public static RetryRequestViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserDataRepository> userDataRepositoryProvider,
      javax.inject.Provider<MainNetworkRepository> mainNetworkRepositoryProvider) {
    return new RetryRequestViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(userDataRepositoryProvider), Providers.asDaggerProvider(mainNetworkRepositoryProvider));
  }

  public static RetryRequestViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<MainNetworkRepository> mainNetworkRepositoryProvider) {
    return new RetryRequestViewModel_Factory(contextProvider, userDataRepositoryProvider, mainNetworkRepositoryProvider);
  }

  public static RetryRequestViewModel newInstance(Context context,
      UserDataRepository userDataRepository, MainNetworkRepository mainNetworkRepository) {
    return new RetryRequestViewModel(context, userDataRepository, mainNetworkRepository);
  }
}
