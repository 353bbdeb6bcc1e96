/*
 * Exposes DriverNetworkLoginHelper to the graph. get() takes a DriverNetworkLoginHelperImpl from
 * the stored provider and routes it through provideLoginHelper, which delegates to
 * DriverNetworkApiModule.INSTANCE and refuses a null result. The factory holds no state apart from
 * the provider it was built with.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.driver.login.DriverNetworkLoginHelper;
import com.melnotia.core.network.retrofit.api.driver.login.DriverNetworkLoginHelperImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverNetworkApiModule_ProvideLoginHelperFactory implements Factory<DriverNetworkLoginHelper> {
  private final Provider<DriverNetworkLoginHelperImpl> networkLoginHelperImplProvider;

  public DriverNetworkApiModule_ProvideLoginHelperFactory(Provider<DriverNetworkLoginHelperImpl> networkLoginHelperImplProvider) {
    this.networkLoginHelperImplProvider = networkLoginHelperImplProvider;
  }

  @Override
  public DriverNetworkLoginHelper get() {
    // The provider is asked first, so if it throws, the module method is never reached.
    return provideLoginHelper(networkLoginHelperImplProvider.get());
  }

  /**
   * Overload for javax.inject.Provider, adapted with Providers.asDaggerProvider before it reaches
   * the constructor.
   */
  public static DriverNetworkApiModule_ProvideLoginHelperFactory create(javax.inject.Provider<DriverNetworkLoginHelperImpl> networkLoginHelperImplProvider) {
    return new DriverNetworkApiModule_ProvideLoginHelperFactory(Providers.asDaggerProvider(networkLoginHelperImplProvider));
  }

  public static DriverNetworkApiModule_ProvideLoginHelperFactory create(Provider<DriverNetworkLoginHelperImpl> networkLoginHelperImplProvider) {
    return new DriverNetworkApiModule_ProvideLoginHelperFactory(networkLoginHelperImplProvider);
  }

  /**
   * A null from the module turns into a NullPointerException instead of a null binding.
   */
  public static DriverNetworkLoginHelper provideLoginHelper(DriverNetworkLoginHelperImpl networkLoginHelperImpl) {
    return Preconditions.checkNotNullFromProvides(DriverNetworkApiModule.INSTANCE.provideLoginHelper(networkLoginHelperImpl));
  }
}
