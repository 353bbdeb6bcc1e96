/*
 * Supplies RefreshTokenNetworkRepository instances for dependency injection from a provider of
 * NetworkRefreshTokenHelper. Either create overload yields a factory holding that provider. Every
 * get pulls a helper from it and passes the helper through newInstance to the repository
 * constructor.
 */
package com.melnotia.core.network.repository.token;

import com.melnotia.core.network.retrofit.api.refreshToken.NetworkRefreshTokenHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RefreshTokenNetworkRepository_Factory implements Factory<RefreshTokenNetworkRepository> {
  private final Provider<NetworkRefreshTokenHelper> userRefreshTokenHelperProvider;

  public RefreshTokenNetworkRepository_Factory(
      Provider<NetworkRefreshTokenHelper> userRefreshTokenHelperProvider) {
    this.userRefreshTokenHelperProvider = userRefreshTokenHelperProvider;
  }

  @Override
  public RefreshTokenNetworkRepository get() {
    return newInstance(userRefreshTokenHelperProvider.get());
  }

  /**
   * The javax.inject form is wrapped with Providers.asDaggerProvider, so both overloads end up
   * with the same stored field type.
   */
  public static RefreshTokenNetworkRepository_Factory create(
      javax.inject.Provider<NetworkRefreshTokenHelper> userRefreshTokenHelperProvider) {
    return new RefreshTokenNetworkRepository_Factory(Providers.asDaggerProvider(userRefreshTokenHelperProvider));
  }

  public static RefreshTokenNetworkRepository_Factory create(
      Provider<NetworkRefreshTokenHelper> userRefreshTokenHelperProvider) {
    return new RefreshTokenNetworkRepository_Factory(userRefreshTokenHelperProvider);
  }

  /**
   * Static, so a caller that already holds a helper can build a repository without a factory or
   * provider.
   */
  public static RefreshTokenNetworkRepository newInstance(
      NetworkRefreshTokenHelper userRefreshTokenHelper) {
    return new RefreshTokenNetworkRepository(userRefreshTokenHelper);
  }
}
