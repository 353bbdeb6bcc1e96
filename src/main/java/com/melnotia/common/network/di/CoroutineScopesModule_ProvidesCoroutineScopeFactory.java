/*
 * Dagger factory for a CoroutineScope built by CoroutineScopesModule.providesCoroutineScope from
 * the dispatcher its provider yields. Each get asks the provider again and calls the module again,
 * with no caching here. The two create overloads accept javax.inject or Dagger providers.
 */
package com.melnotia.common.network.di;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CoroutineScopesModule_ProvidesCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CoroutineScopesModule_ProvidesCoroutineScopeFactory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return providesCoroutineScope(dispatcherProvider.get());
  }

  public static CoroutineScopesModule_ProvidesCoroutineScopeFactory create(javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // A javax.inject provider is wrapped by Providers.asDaggerProvider, because the constructor
    // takes only the Dagger Provider type.
    return new CoroutineScopesModule_ProvidesCoroutineScopeFactory(Providers.asDaggerProvider(dispatcherProvider));
  }

  public static CoroutineScopesModule_ProvidesCoroutineScopeFactory create(Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CoroutineScopesModule_ProvidesCoroutineScopeFactory(dispatcherProvider);
  }

  public static CoroutineScope providesCoroutineScope(CoroutineDispatcher dispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CoroutineScopesModule.INSTANCE.providesCoroutineScope(dispatcher));
  }
}
