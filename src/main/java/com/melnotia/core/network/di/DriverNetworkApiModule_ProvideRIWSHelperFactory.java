/*
 * Supplies NetworkRIWSHelper by passing a NetworkRIWSHelperImpl from its provider to
 * DriverNetworkApiModule.INSTANCE.provideRIWSHelper, with a non-null check on the result.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.driver.riws.NetworkRIWSHelper;
import com.melnotia.core.network.retrofit.api.driver.riws.NetworkRIWSHelperImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverNetworkApiModule_ProvideRIWSHelperFactory implements Factory<NetworkRIWSHelper> {
  /**
   * Read on each get() only.
   */
  private final Provider<NetworkRIWSHelperImpl> networkRIWSHelperImplProvider;

  public DriverNetworkApiModule_ProvideRIWSHelperFactory(Provider<NetworkRIWSHelperImpl> networkRIWSHelperImplProvider) {
    this.networkRIWSHelperImplProvider = networkRIWSHelperImplProvider;
  }

  @Override
  public NetworkRIWSHelper get() {
    // Both steps repeat on every call; this class caches nothing.
    return provideRIWSHelper(networkRIWSHelperImplProvider.get());
  }

  /**
   * javax.inject overload, adapted with Providers.asDaggerProvider. The next overload stores its
   * provider directly.
   */
  public static DriverNetworkApiModule_ProvideRIWSHelperFactory create(javax.inject.Provider<NetworkRIWSHelperImpl> networkRIWSHelperImplProvider) {
    return new DriverNetworkApiModule_ProvideRIWSHelperFactory(Providers.asDaggerProvider(networkRIWSHelperImplProvider));
  }

  public static DriverNetworkApiModule_ProvideRIWSHelperFactory create(Provider<NetworkRIWSHelperImpl> networkRIWSHelperImplProvider) {
    return new DriverNetworkApiModule_ProvideRIWSHelperFactory(networkRIWSHelperImplProvider);
  }

  /**
   * A static path to the same module call; a null from the module throws NullPointerException.
   */
  public static NetworkRIWSHelper provideRIWSHelper(NetworkRIWSHelperImpl networkRIWSHelperImpl) {
    return Preconditions.checkNotNullFromProvides(DriverNetworkApiModule.INSTANCE.provideRIWSHelper(networkRIWSHelperImpl));
  }
}
