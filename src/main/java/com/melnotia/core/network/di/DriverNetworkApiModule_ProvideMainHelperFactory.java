/*
 * Supplies NetworkMainHelper from a NetworkMainHelperImpl provider. get() fetches the
 * implementation, and provideMainHelper passes it to
 * DriverNetworkApiModule.INSTANCE.provideMainHelper and checks that the result is not null.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.main.NetworkMainHelper;
import com.melnotia.core.network.retrofit.api.main.NetworkMainHelperImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverNetworkApiModule_ProvideMainHelperFactory implements Factory<NetworkMainHelper> {
  /**
   * The only field. Its provider decides whether each get() sees a new implementation or a shared
   * one.
   */
  private final Provider<NetworkMainHelperImpl> networkMainHelperImplProvider;

  public DriverNetworkApiModule_ProvideMainHelperFactory(Provider<NetworkMainHelperImpl> networkMainHelperImplProvider) {
    this.networkMainHelperImplProvider = networkMainHelperImplProvider;
  }

  @Override
  public NetworkMainHelper get() {
    return provideMainHelper(networkMainHelperImplProvider.get());
  }

  /**
   * Wraps a javax.inject provider so that both create overloads end in the same constructor.
   */
  public static DriverNetworkApiModule_ProvideMainHelperFactory create(javax.inject.Provider<NetworkMainHelperImpl> networkMainHelperImplProvider) {
    return new DriverNetworkApiModule_ProvideMainHelperFactory(Providers.asDaggerProvider(networkMainHelperImplProvider));
  }

  public static DriverNetworkApiModule_ProvideMainHelperFactory create(Provider<NetworkMainHelperImpl> networkMainHelperImplProvider) {
    return new DriverNetworkApiModule_ProvideMainHelperFactory(networkMainHelperImplProvider);
  }

  /**
   * Static, so code that already has an implementation can reach the module method, with its null
   * check, without building a factory.
   */
  public static NetworkMainHelper provideMainHelper(NetworkMainHelperImpl networkMainHelperImpl) {
    return Preconditions.checkNotNullFromProvides(DriverNetworkApiModule.INSTANCE.provideMainHelper(networkMainHelperImpl));
  }
}
