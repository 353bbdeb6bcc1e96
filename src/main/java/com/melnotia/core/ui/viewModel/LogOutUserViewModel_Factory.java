/*
 * Creates LogOutUserViewModel instances for Dagger from three providers: a Context, a
 * UserDataRepository and a MainNetworkRepository. get resolves them in that order and passes them
 * to newInstance, the only code that calls the constructor. A change to the constructor's
 * parameters must therefore be mirrored in the fields, both create overloads and get.
 */
package com.melnotia.core.ui.viewModel;

import android.content.Context;

import com.melnotia.core.data.repository.UserDataRepository;
import com.melnotia.core.network.repository.MainNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LogOutUserViewModel_Factory implements Factory<LogOutUserViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<MainNetworkRepository> mainNetworkRepositoryProvider;

  public LogOutUserViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<MainNetworkRepository> mainNetworkRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.mainNetworkRepositoryProvider = mainNetworkRepositoryProvider;
  }

  @Override
  public LogOutUserViewModel get() {
    // The argument order must match the constructor: context, then the user data repository, then
    // the network repository.
    return newInstance(contextProvider.get(), userDataRepositoryProvider.get(), mainNetworkRepositoryProvider.get());
  }

  /**
   * Each javax.inject provider is wrapped by Providers.asDaggerProvider so it can be stored in the
   * Dagger-typed fields.
   */
  public static LogOutUserViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserDataRepository> userDataRepositoryProvider,
      javax.inject.Provider<MainNetworkRepository> mainNetworkRepositoryProvider) {
    return new LogOutUserViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(userDataRepositoryProvider), Providers.asDaggerProvider(mainNetworkRepositoryProvider));
  }

  /**
   * Used when the providers are already Dagger-typed; they are stored as given.
   */
  public static LogOutUserViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<MainNetworkRepository> mainNetworkRepositoryProvider) {
    return new LogOutUserViewModel_Factory(contextProvider, userDataRepositoryProvider, mainNetworkRepositoryProvider);
  }

  public static LogOutUserViewModel newInstance(Context context,
      UserDataRepository userDataRepository, MainNetworkRepository mainNetworkRepository) {
    return new LogOutUserViewModel(context, userDataRepository, mainNetworkRepository);
  }
}
