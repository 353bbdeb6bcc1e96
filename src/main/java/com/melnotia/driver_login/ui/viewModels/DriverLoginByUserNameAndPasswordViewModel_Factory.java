/*
 * Creates DriverLoginByUserNameAndPasswordViewModel instances for Dagger from four stored
 * providers: a Context, the driver login network repository, the access token repository and a
 * Moshi instance. Each get() call requests one value from each provider and passes all four to
 * newInstance, which runs the constructor. One create overload takes Dagger providers directly,
 * and the other wraps four javax.inject providers one by one first. The instance holds only
 * providers, so how long each dependency lives is decided by its bindings.
 */
package com.melnotia.driver_login.ui.viewModels;

import android.content.Context;

import com.melnotia.core.network.repository.driver.DriverLoginNetworkRepository;
import com.melnotia.core.network.repository.token.AccessTokenRepository;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverLoginByUserNameAndPasswordViewModel_Factory implements Factory<DriverLoginByUserNameAndPasswordViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DriverLoginNetworkRepository> driverLoginNetworkRepositoryProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  /**
   * The provider's type is Moshi, so it supplies a Moshi instance despite the field name, and that
   * value goes straight into the view model constructor.
   */
  private final Provider<Moshi> moshiBuilderProvider;

  public DriverLoginByUserNameAndPasswordViewModel_Factory(Provider<Context> contextProvider,
      Provider<DriverLoginNetworkRepository> driverLoginNetworkRepositoryProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<Moshi> moshiBuilderProvider) {
    this.contextProvider = contextProvider;
    this.driverLoginNetworkRepositoryProvider = driverLoginNetworkRepositoryProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.moshiBuilderProvider = moshiBuilderProvider;
  }

  @Override
  public DriverLoginByUserNameAndPasswordViewModel get() {
    // The providers are read in a fixed order: context, login repository, access token repository,
    // then Moshi. This is the parameter order of newInstance and the constructor, and all four are
    // requested again on every call.
    return newInstance(contextProvider.get(), driverLoginNetworkRepositoryProvider.get(), accessTokenRepositoryProvider.get(), moshiBuilderProvider.get());
  }

  public static DriverLoginByUserNameAndPasswordViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DriverLoginNetworkRepository> driverLoginNetworkRepositoryProvider,
      javax.inject.Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      javax.inject.Provider<Moshi> moshiBuilderProvider) {
    // Each javax.inject provider is wrapped separately, so the constructor only receives Dagger
    // providers.
    return new DriverLoginByUserNameAndPasswordViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(driverLoginNetworkRepositoryProvider), Providers.asDaggerProvider(accessTokenRepositoryProvider), Providers.asDaggerProvider(moshiBuilderProvider));
  }

  public static DriverLoginByUserNameAndPasswordViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<DriverLoginNetworkRepository> driverLoginNetworkRepositoryProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<Moshi> moshiBuilderProvider) {
    return new DriverLoginByUserNameAndPasswordViewModel_Factory(contextProvider, driverLoginNetworkRepositoryProvider, accessTokenRepositoryProvider, moshiBuilderProvider);
  }

  public static DriverLoginByUserNameAndPasswordViewModel newInstance(Context context,
      DriverLoginNetworkRepository driverLoginNetworkRepository,
      AccessTokenRepository accessTokenRepository, Moshi moshiBuilder) {
    // Can also be called directly with dependencies that are already resolved, without going
    // through any provider.
    return new DriverLoginByUserNameAndPasswordViewModel(context, driverLoginNetworkRepository, accessTokenRepository, moshiBuilder);
  }
}
