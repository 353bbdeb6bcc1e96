/*
 * Supplies TokenAuthenticator objects through Dagger from four dependencies: an Android Context, a
 * RefreshTokenNetworkRepository, an AccessTokenRepository and a PreferencesDataSource. The factory
 * stores one provider per dependency; get() draws a value from each and hands all four to
 * newInstance, which calls the TokenAuthenticator constructor in the same order. The create
 * overloads accept javax.inject or Dagger providers, and newInstance builds an authenticator
 * directly from ready values.
 */
package com.melnotia.core.network.retrofit.interceptors;

import android.content.Context;

import com.melnotia.core.datastore.PreferencesDataSource;
import com.melnotia.core.network.repository.token.AccessTokenRepository;
import com.melnotia.core.network.repository.token.RefreshTokenNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private final Provider<Context> mContextProvider;

  private final Provider<RefreshTokenNetworkRepository> refreshTokenNetworkRepositoryProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  /**
   * All four parameters have distinct types, so swapping two providers here or in the create
   * overloads fails to compile rather than mis-wiring the authenticator.
   */
  public TokenAuthenticator_Factory(Provider<Context> mContextProvider,
      Provider<RefreshTokenNetworkRepository> refreshTokenNetworkRepositoryProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    this.mContextProvider = mContextProvider;
    this.refreshTokenNetworkRepositoryProvider = refreshTokenNetworkRepositoryProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // Arguments are evaluated left to right, so the providers are queried in the order Context,
    // refresh-token repository, access-token repository, preferences; a new authenticator is built
    // each call.
    return newInstance(mContextProvider.get(), refreshTokenNetworkRepositoryProvider.get(), accessTokenRepositoryProvider.get(), preferencesDataSourceProvider.get());
  }

  public static TokenAuthenticator_Factory create(
      javax.inject.Provider<Context> mContextProvider,
      javax.inject.Provider<RefreshTokenNetworkRepository> refreshTokenNetworkRepositoryProvider,
      javax.inject.Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      javax.inject.Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    // Each javax.inject provider is wrapped individually with Providers.asDaggerProvider before
    // the factory is constructed.
    return new TokenAuthenticator_Factory(Providers.asDaggerProvider(mContextProvider), Providers.asDaggerProvider(refreshTokenNetworkRepositoryProvider), Providers.asDaggerProvider(accessTokenRepositoryProvider), Providers.asDaggerProvider(preferencesDataSourceProvider));
  }

  public static TokenAuthenticator_Factory create(
      Provider<Context> mContextProvider,
      Provider<RefreshTokenNetworkRepository> refreshTokenNetworkRepositoryProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    return new TokenAuthenticator_Factory(mContextProvider, refreshTokenNetworkRepositoryProvider, accessTokenRepositoryProvider, preferencesDataSourceProvider);
  }

  /**
   * Builds the authenticator without providers; callers must supply the four values in this
   * parameter order.
   */
  public static TokenAuthenticator newInstance(Context mContext,
      RefreshTokenNetworkRepository refreshTokenNetworkRepository,
      AccessTokenRepository accessTokenRepository, PreferencesDataSource preferencesDataSource) {
    return new TokenAuthenticator(mContext, refreshTokenNetworkRepository, accessTokenRepository, preferencesDataSource);
  }
}
