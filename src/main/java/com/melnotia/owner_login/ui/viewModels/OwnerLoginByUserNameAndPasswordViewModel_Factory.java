/*
 * Builds OwnerLoginByUserNameAndPasswordViewModel objects for Dagger from four providers: a
 * Context, the owner login network repository, an access token repository and a Moshi instance.
 * Each get() reads all four and passes their values to newInstance, which calls the view model
 * constructor in that same order. The create overloads take javax.inject or Dagger providers, and
 * both end in the public constructor, which just stores them.
 */
package com.melnotia.owner_login.ui.viewModels;

import android.content.Context;

import com.melnotia.core.network.repository.owner.OwnerLoginNetworkRepository;
import com.melnotia.core.network.repository.token.AccessTokenRepository;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OwnerLoginByUserNameAndPasswordViewModel_Factory implements Factory<OwnerLoginByUserNameAndPasswordViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<OwnerLoginNetworkRepository> ownerLoginNetworkRepositoryProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  /**
   * Supplies the Moshi object passed as the view model's moshi constructor argument.
   */
  private final Provider<Moshi> moshiBuilderProvider;

  public OwnerLoginByUserNameAndPasswordViewModel_Factory(Provider<Context> contextProvider,
      Provider<OwnerLoginNetworkRepository> ownerLoginNetworkRepositoryProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<Moshi> moshiBuilderProvider) {
    this.contextProvider = contextProvider;
    this.ownerLoginNetworkRepositoryProvider = ownerLoginNetworkRepositoryProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.moshiBuilderProvider = moshiBuilderProvider;
  }

  @Override
  public OwnerLoginByUserNameAndPasswordViewModel get() {
    // Providers are read in constructor order on every call, and neither the arguments nor the
    // view model are cached. Each call therefore gets whatever the four providers return at that
    // moment.
    return newInstance(contextProvider.get(), ownerLoginNetworkRepositoryProvider.get(), accessTokenRepositoryProvider.get(), moshiBuilderProvider.get());
  }

  public static OwnerLoginByUserNameAndPasswordViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<OwnerLoginNetworkRepository> ownerLoginNetworkRepositoryProvider,
      javax.inject.Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      javax.inject.Provider<Moshi> moshiBuilderProvider) {
    // Each javax.inject.Provider is wrapped with Providers.asDaggerProvider, so this overload
    // produces the same kind of factory as the Dagger-typed overload below.
    return new OwnerLoginByUserNameAndPasswordViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(ownerLoginNetworkRepositoryProvider), Providers.asDaggerProvider(accessTokenRepositoryProvider), Providers.asDaggerProvider(moshiBuilderProvider));
  }

  public static OwnerLoginByUserNameAndPasswordViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<OwnerLoginNetworkRepository> ownerLoginNetworkRepositoryProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<Moshi> moshiBuilderProvider) {
    // Stores the given Dagger providers unchanged; no provider is called until get().
    return new OwnerLoginByUserNameAndPasswordViewModel_Factory(contextProvider, ownerLoginNetworkRepositoryProvider, accessTokenRepositoryProvider, moshiBuilderProvider);
  }

  /**
   * Bypasses the providers, so the view model can be built straight from four ready values in
   * constructor order.
   */
  public static OwnerLoginByUserNameAndPasswordViewModel newInstance(Context context,
      OwnerLoginNetworkRepository ownerLoginNetworkRepository,
      AccessTokenRepository accessTokenRepository, Moshi moshi) {
    return new OwnerLoginByUserNameAndPasswordViewModel(context, ownerLoginNetworkRepository, accessTokenRepository, moshi);
  }
}
