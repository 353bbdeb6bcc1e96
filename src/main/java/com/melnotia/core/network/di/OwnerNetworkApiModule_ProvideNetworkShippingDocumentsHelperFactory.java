/*
 * Supplies the OwnerNetworkShippingDocumentsHelper binding from an
 * OwnerNetworkShippingDocumentsImpl. get() resolves the Impl from its provider and hands it to the
 * module's provideNetworkShippingDocumentsHelper, whose result becomes the helper that dependents
 * receive. The Impl and its own dependencies are created only when get() runs. Every call repeats
 * the lookup and the module call, because no result is kept in this class.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.owner.vehicles.OwnerNetworkShippingDocumentsHelper;
import com.melnotia.core.network.retrofit.api.owner.vehicles.OwnerNetworkShippingDocumentsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OwnerNetworkApiModule_ProvideNetworkShippingDocumentsHelperFactory implements Factory<OwnerNetworkShippingDocumentsHelper> {
  /**
   * The provider is stored unresolved, so the Impl is built or fetched on each get() rather than
   * once at construction.
   */
  private final Provider<OwnerNetworkShippingDocumentsImpl> ownerNetworkShippingDocumentsImplProvider;

  public OwnerNetworkApiModule_ProvideNetworkShippingDocumentsHelperFactory(
      Provider<OwnerNetworkShippingDocumentsImpl> ownerNetworkShippingDocumentsImplProvider) {
    this.ownerNetworkShippingDocumentsImplProvider = ownerNetworkShippingDocumentsImplProvider;
  }

  @Override
  public OwnerNetworkShippingDocumentsHelper get() {
    return provideNetworkShippingDocumentsHelper(ownerNetworkShippingDocumentsImplProvider.get());
  }

  /**
   * Wraps a javax.inject.Provider with Providers.asDaggerProvider, so both provider kinds end up
   * in the same constructor and get() path.
   */
  public static OwnerNetworkApiModule_ProvideNetworkShippingDocumentsHelperFactory create(
      javax.inject.Provider<OwnerNetworkShippingDocumentsImpl> ownerNetworkShippingDocumentsImplProvider) {
    return new OwnerNetworkApiModule_ProvideNetworkShippingDocumentsHelperFactory(Providers.asDaggerProvider(ownerNetworkShippingDocumentsImplProvider));
  }

  public static OwnerNetworkApiModule_ProvideNetworkShippingDocumentsHelperFactory create(
      Provider<OwnerNetworkShippingDocumentsImpl> ownerNetworkShippingDocumentsImplProvider) {
    // A dagger.internal.Provider is passed through unwrapped.
    return new OwnerNetworkApiModule_ProvideNetworkShippingDocumentsHelperFactory(ownerNetworkShippingDocumentsImplProvider);
  }

  public static OwnerNetworkShippingDocumentsHelper provideNetworkShippingDocumentsHelper(
      OwnerNetworkShippingDocumentsImpl ownerNetworkShippingDocumentsImpl) {
    // A null result from the module becomes a NullPointerException here instead of a null helper.
    return Preconditions.checkNotNullFromProvides(OwnerNetworkApiModule.INSTANCE.provideNetworkShippingDocumentsHelper(ownerNetworkShippingDocumentsImpl));
  }
}
