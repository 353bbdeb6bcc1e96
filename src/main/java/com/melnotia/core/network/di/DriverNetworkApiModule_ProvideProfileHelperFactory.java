/*
 * Supplies DriverNetworkProfileHelper from a DriverNetworkProfileHelperImpl provider. get()
 * fetches the implementation and hands it to provideProfileHelper, which delegates to
 * DriverNetworkApiModule.INSTANCE.provideProfileHelper and fails on null.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.driver.profile.DriverNetworkProfileHelper;
import com.melnotia.core.network.retrofit.api.driver.profile.DriverNetworkProfileHelperImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverNetworkApiModule_ProvideProfileHelperFactory implements Factory<DriverNetworkProfileHelper> {
  /**
   * Held as given. The constructor makes no check, so a bad provider only shows up when get()
   * runs.
   */
  private final Provider<DriverNetworkProfileHelperImpl> networkProfileHelperImplProvider;

  public DriverNetworkApiModule_ProvideProfileHelperFactory(Provider<DriverNetworkProfileHelperImpl> networkProfileHelperImplProvider) {
    this.networkProfileHelperImplProvider = networkProfileHelperImplProvider;
  }

  @Override
  public DriverNetworkProfileHelper get() {
    // No instance is kept, so repeated calls repeat the lookup and the module call.
    return provideProfileHelper(networkProfileHelperImplProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider before construction.
   */
  public static DriverNetworkApiModule_ProvideProfileHelperFactory create(javax.inject.Provider<DriverNetworkProfileHelperImpl> networkProfileHelperImplProvider) {
    return new DriverNetworkApiModule_ProvideProfileHelperFactory(Providers.asDaggerProvider(networkProfileHelperImplProvider));
  }

  public static DriverNetworkApiModule_ProvideProfileHelperFactory create(Provider<DriverNetworkProfileHelperImpl> networkProfileHelperImplProvider) {
    return new DriverNetworkApiModule_ProvideProfileHelperFactory(networkProfileHelperImplProvider);
  }

  /**
   * A null module result throws NullPointerException.
   */
  public static DriverNetworkProfileHelper provideProfileHelper(DriverNetworkProfileHelperImpl networkProfileHelperImpl) {
    return Preconditions.checkNotNullFromProvides(DriverNetworkApiModule.INSTANCE.provideProfileHelper(networkProfileHelperImpl));
  }
}
