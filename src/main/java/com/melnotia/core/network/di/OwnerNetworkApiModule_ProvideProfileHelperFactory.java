/*
 * Supplies the OwnerNetworkProfileHelper binding. get() obtains an OwnerNetworkProfileHelperImpl
 * from the stored provider, passes it to the module's provideProfileHelper, and rejects a null
 * result. The factory keeps no state besides the provider, so each get() call goes through the
 * provider and the module again.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.owner.profile.OwnerNetworkProfileHelper;
import com.melnotia.core.network.retrofit.api.owner.profile.OwnerNetworkProfileHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OwnerNetworkApiModule_ProvideProfileHelperFactory implements Factory<OwnerNetworkProfileHelper> {
  /**
   * Although its name omits "Owner", this field supplies OwnerNetworkProfileHelperImpl, the exact
   * type that provideProfileHelper takes.
   */
  private final Provider<OwnerNetworkProfileHelperImpl> networkProfileHelperImplProvider;

  public OwnerNetworkApiModule_ProvideProfileHelperFactory(
      Provider<OwnerNetworkProfileHelperImpl> networkProfileHelperImplProvider) {
    this.networkProfileHelperImplProvider = networkProfileHelperImplProvider;
  }

  @Override
  public OwnerNetworkProfileHelper get() {
    return provideProfileHelper(networkProfileHelperImplProvider.get());
  }

  public static OwnerNetworkApiModule_ProvideProfileHelperFactory create(
      javax.inject.Provider<OwnerNetworkProfileHelperImpl> networkProfileHelperImplProvider) {
    // The javax.inject variant is wrapped by Providers.asDaggerProvider before it is stored.
    return new OwnerNetworkApiModule_ProvideProfileHelperFactory(Providers.asDaggerProvider(networkProfileHelperImplProvider));
  }

  public static OwnerNetworkApiModule_ProvideProfileHelperFactory create(
      Provider<OwnerNetworkProfileHelperImpl> networkProfileHelperImplProvider) {
    return new OwnerNetworkApiModule_ProvideProfileHelperFactory(networkProfileHelperImplProvider);
  }

  public static OwnerNetworkProfileHelper provideProfileHelper(
      OwnerNetworkProfileHelperImpl networkProfileHelperImpl) {
    // Throws a NullPointerException when the module returns null, so a missing helper fails here
    // rather than later at its first use.
    return Preconditions.checkNotNullFromProvides(OwnerNetworkApiModule.INSTANCE.provideProfileHelper(networkProfileHelperImpl));
  }
}
