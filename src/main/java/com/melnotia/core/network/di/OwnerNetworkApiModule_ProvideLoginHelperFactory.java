/*
 * Supplies OwnerNetworkLoginHelper from an OwnerNetworkLoginHelperImpl through
 * OwnerNetworkApiModule.INSTANCE.provideLoginHelper. get() fetches the implementation from its
 * provider each time and hands it to the static provideLoginHelper. That method throws
 * NullPointerException if the module returns null.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.owner.login.OwnerNetworkLoginHelper;
import com.melnotia.core.network.retrofit.api.owner.login.OwnerNetworkLoginHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OwnerNetworkApiModule_ProvideLoginHelperFactory implements Factory<OwnerNetworkLoginHelper> {
  /**
   * Holds the provider of OwnerNetworkLoginHelperImpl; nothing it returns is cached between get()
   * calls.
   */
  private final Provider<OwnerNetworkLoginHelperImpl> networkLoginHelperImplProvider;

  public OwnerNetworkApiModule_ProvideLoginHelperFactory(
      Provider<OwnerNetworkLoginHelperImpl> networkLoginHelperImplProvider) {
    this.networkLoginHelperImplProvider = networkLoginHelperImplProvider;
  }

  @Override
  public OwnerNetworkLoginHelper get() {
    return provideLoginHelper(networkLoginHelperImplProvider.get());
  }

  public static OwnerNetworkApiModule_ProvideLoginHelperFactory create(
      javax.inject.Provider<OwnerNetworkLoginHelperImpl> networkLoginHelperImplProvider) {
    // Wrapping with Providers.asDaggerProvider lets the javax.inject overload reuse the
    // constructor that takes a dagger.internal.Provider.
    return new OwnerNetworkApiModule_ProvideLoginHelperFactory(Providers.asDaggerProvider(networkLoginHelperImplProvider));
  }

  public static OwnerNetworkApiModule_ProvideLoginHelperFactory create(
      Provider<OwnerNetworkLoginHelperImpl> networkLoginHelperImplProvider) {
    return new OwnerNetworkApiModule_ProvideLoginHelperFactory(networkLoginHelperImplProvider);
  }

  public static OwnerNetworkLoginHelper provideLoginHelper(
      OwnerNetworkLoginHelperImpl networkLoginHelperImpl) {
    return Preconditions.checkNotNullFromProvides(OwnerNetworkApiModule.INSTANCE.provideLoginHelper(networkLoginHelperImpl));
  }
}
