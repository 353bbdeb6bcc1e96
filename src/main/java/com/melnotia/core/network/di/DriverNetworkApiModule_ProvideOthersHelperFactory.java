/*
 * Supplies NetworkDriverOthersHelper. get() takes a NetworkDriverOthersHelperImpl from the stored
 * provider and passes it to provideOthersHelper, which calls
 * DriverNetworkApiModule.INSTANCE.provideOthersHelper and rejects null. Nothing is kept between
 * calls.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.driver.others.NetworkDriverOthersHelper;
import com.melnotia.core.network.retrofit.api.driver.others.NetworkDriverOthersHelperImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverNetworkApiModule_ProvideOthersHelperFactory implements Factory<NetworkDriverOthersHelper> {
  /**
   * Not called at construction, so creating the factory never builds the implementation.
   */
  private final Provider<NetworkDriverOthersHelperImpl> networkDriverOthersHelperImplProvider;

  public DriverNetworkApiModule_ProvideOthersHelperFactory(Provider<NetworkDriverOthersHelperImpl> networkDriverOthersHelperImplProvider) {
    this.networkDriverOthersHelperImplProvider = networkDriverOthersHelperImplProvider;
  }

  @Override
  public NetworkDriverOthersHelper get() {
    // Calls the provider first, then the module. An exception from the provider stops everything
    // before the module call.
    return provideOthersHelper(networkDriverOthersHelperImplProvider.get());
  }

  /**
   * javax.inject overload, wrapped by Providers.asDaggerProvider.
   */
  public static DriverNetworkApiModule_ProvideOthersHelperFactory create(javax.inject.Provider<NetworkDriverOthersHelperImpl> networkDriverOthersHelperImplProvider) {
    return new DriverNetworkApiModule_ProvideOthersHelperFactory(Providers.asDaggerProvider(networkDriverOthersHelperImplProvider));
  }

  public static DriverNetworkApiModule_ProvideOthersHelperFactory create(Provider<NetworkDriverOthersHelperImpl> networkDriverOthersHelperImplProvider) {
    return new DriverNetworkApiModule_ProvideOthersHelperFactory(networkDriverOthersHelperImplProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException on a null module return.
   */
  public static NetworkDriverOthersHelper provideOthersHelper(NetworkDriverOthersHelperImpl networkDriverOthersHelperImpl) {
    return Preconditions.checkNotNullFromProvides(DriverNetworkApiModule.INSTANCE.provideOthersHelper(networkDriverOthersHelperImpl));
  }
}
