/*
 * Supplies the NetworkRefreshTokenHelper binding. get() takes a NetworkRefreshTokenHelperImpl from
 * the held provider and passes it to DriverNetworkApiModule.INSTANCE.provideRefreshTokenHelper, so
 * the interface is served by whatever that module method returns for the implementation. The two
 * create overloads differ only in the provider type they accept. The static provide method is the
 * one route through which the module is called.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.refreshToken.NetworkRefreshTokenHelper;
import com.melnotia.core.network.retrofit.api.refreshToken.NetworkRefreshTokenHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverNetworkApiModule_ProvideRefreshTokenHelperFactory implements Factory<NetworkRefreshTokenHelper> {
  /**
   * This provider is asked again on every get(), and this class keeps no instance of its own
   * between calls.
   */
  private final Provider<NetworkRefreshTokenHelperImpl> networkRefreshTokenHelperImplProvider;

  public DriverNetworkApiModule_ProvideRefreshTokenHelperFactory(
      Provider<NetworkRefreshTokenHelperImpl> networkRefreshTokenHelperImplProvider) {
    this.networkRefreshTokenHelperImplProvider = networkRefreshTokenHelperImplProvider;
  }

  @Override
  public NetworkRefreshTokenHelper get() {
    return provideRefreshTokenHelper(networkRefreshTokenHelperImplProvider.get());
  }

  public static DriverNetworkApiModule_ProvideRefreshTokenHelperFactory create(
      javax.inject.Provider<NetworkRefreshTokenHelperImpl> networkRefreshTokenHelperImplProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider, so both create paths store
    // the same provider type.
    return new DriverNetworkApiModule_ProvideRefreshTokenHelperFactory(Providers.asDaggerProvider(networkRefreshTokenHelperImplProvider));
  }

  public static DriverNetworkApiModule_ProvideRefreshTokenHelperFactory create(
      Provider<NetworkRefreshTokenHelperImpl> networkRefreshTokenHelperImplProvider) {
    return new DriverNetworkApiModule_ProvideRefreshTokenHelperFactory(networkRefreshTokenHelperImplProvider);
  }

  public static NetworkRefreshTokenHelper provideRefreshTokenHelper(
      NetworkRefreshTokenHelperImpl networkRefreshTokenHelperImpl) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a caller
    // gets either a helper or an exception.
    return Preconditions.checkNotNullFromProvides(DriverNetworkApiModule.INSTANCE.provideRefreshTokenHelper(networkRefreshTokenHelperImpl));
  }
}
