/*
 * Supplies the NetworkOwnerOthersHelper binding by pulling a NetworkOwnerOthersHelperImpl from its
 * provider and passing it through OwnerNetworkApiModule.INSTANCE.provideOwnerOthersHelper. The
 * Impl is requested only inside get(), and the returned value is null-checked before it leaves the
 * factory. No instance is held here, so repeated get() calls repeat both the provider lookup and
 * the module call.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.owner.others.NetworkOwnerOthersHelper;
import com.melnotia.core.network.retrofit.api.owner.others.NetworkOwnerOthersHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OwnerNetworkApiModule_ProvideOwnerOthersHelperFactory implements Factory<NetworkOwnerOthersHelper> {
  /**
   * This provider is the only dependency; its get() runs once per call of this factory's get().
   */
  private final Provider<NetworkOwnerOthersHelperImpl> networkOwnerOthersHelperImplProvider;

  public OwnerNetworkApiModule_ProvideOwnerOthersHelperFactory(
      Provider<NetworkOwnerOthersHelperImpl> networkOwnerOthersHelperImplProvider) {
    this.networkOwnerOthersHelperImplProvider = networkOwnerOthersHelperImplProvider;
  }

  @Override
  public NetworkOwnerOthersHelper get() {
    return provideOwnerOthersHelper(networkOwnerOthersHelperImplProvider.get());
  }

  public static OwnerNetworkApiModule_ProvideOwnerOthersHelperFactory create(
      javax.inject.Provider<NetworkOwnerOthersHelperImpl> networkOwnerOthersHelperImplProvider) {
    // Providers.asDaggerProvider adapts a javax.inject.Provider, so callers may pass either
    // provider type.
    return new OwnerNetworkApiModule_ProvideOwnerOthersHelperFactory(Providers.asDaggerProvider(networkOwnerOthersHelperImplProvider));
  }

  public static OwnerNetworkApiModule_ProvideOwnerOthersHelperFactory create(
      Provider<NetworkOwnerOthersHelperImpl> networkOwnerOthersHelperImplProvider) {
    return new OwnerNetworkApiModule_ProvideOwnerOthersHelperFactory(networkOwnerOthersHelperImplProvider);
  }

  public static NetworkOwnerOthersHelper provideOwnerOthersHelper(
      NetworkOwnerOthersHelperImpl networkOwnerOthersHelperImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(OwnerNetworkApiModule.INSTANCE.provideOwnerOthersHelper(networkOwnerOthersHelperImpl));
  }
}
