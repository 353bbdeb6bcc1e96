/*
 * Creates ApplicationTopBarViewModel instances for Dagger. get pulls a Context and a
 * UserDataRepository from the stored providers and passes them to newInstance, which is the only
 * caller of the constructor. The create overloads only build the factory around the providers.
 */
package com.melnotia.core.ui.components.v2;

import android.content.Context;

import com.melnotia.core.data.repository.UserDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ApplicationTopBarViewModel_Factory implements Factory<ApplicationTopBarViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public ApplicationTopBarViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public ApplicationTopBarViewModel get() {
    // Each get asks the providers anew; whether the same objects come back depends on their
    // bindings.
    return newInstance(contextProvider.get(), userDataRepositoryProvider.get());
  }

  /**
   * Adapts plain javax.inject providers to Dagger's Provider type, so both kinds of caller reach
   * the same constructor.
   */
  public static ApplicationTopBarViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserDataRepository> userDataRepositoryProvider) {
    return new ApplicationTopBarViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(userDataRepositoryProvider));
  }

  public static ApplicationTopBarViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new ApplicationTopBarViewModel_Factory(contextProvider, userDataRepositoryProvider);
  }

  public static ApplicationTopBarViewModel newInstance(Context context,
      UserDataRepository userDataRepository) {
    return new ApplicationTopBarViewModel(context, userDataRepository);
  }
}
