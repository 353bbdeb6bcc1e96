/*
 * Supplies the okhttp3.Dispatcher from NetworkModule.INSTANCE.provideDispatcher(). It takes no
 * inputs, so every create() call returns one stateless factory instance, held lazily in
 * InstanceHolder.
 */
package com.melnotia.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Dispatcher;

public final class NetworkModule_ProvideDispatcherFactory implements Factory<Dispatcher> {
  @Override
  public Dispatcher get() {
    return provideDispatcher();
  }

  public static NetworkModule_ProvideDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Dispatcher provideDispatcher() {
    // A null Dispatcher from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDispatcher());
  }

  private static final class InstanceHolder {
    static final NetworkModule_ProvideDispatcherFactory INSTANCE = new NetworkModule_ProvideDispatcherFactory();
  }
}
