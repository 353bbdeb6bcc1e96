/*
 * Builds SelectUserTypeViewModel instances for Dagger from a context provider and a user data
 * repository provider. Each get() asks both providers for a value in constructor order and passes
 * them to newInstance, which is the only place here that calls the constructor. The javax.inject
 * overload of create converts its providers with Providers.asDaggerProvider before building the
 * factory, while the other overload passes them through unchanged.
 */
package com.melnotia.core.ui.viewModel;

import android.content.Context;

import com.melnotia.core.data.repository.UserDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SelectUserTypeViewModel_Factory implements Factory<SelectUserTypeViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public SelectUserTypeViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public SelectUserTypeViewModel get() {
    // This factory caches nothing, so every call constructs a new view model from whatever the
    // providers return.
    return newInstance(contextProvider.get(), userDataRepositoryProvider.get());
  }

  public static SelectUserTypeViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserDataRepository> userDataRepositoryProvider) {
    return new SelectUserTypeViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(userDataRepositoryProvider));
  }

  public static SelectUserTypeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new SelectUserTypeViewModel_Factory(contextProvider, userDataRepositoryProvider);
  }

  public static SelectUserTypeViewModel newInstance(Context context,
      UserDataRepository userDataRepository) {
    return new SelectUserTypeViewModel(context, userDataRepository);
  }
}
