/*
 * Supplies the LoggingCallAdapterFactory.Logger returned by NetworkModule.INSTANCE.Logger(), and
 * rejects a null result through checkNotNullFromProvides.
 */
package com.melnotia.core.network.di;

import com.nightlynexus.retrofit.logging.LoggingCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_LoggerFactory implements Factory<LoggingCallAdapterFactory.Logger> {
  @Override
  public LoggingCallAdapterFactory.Logger get() {
    return Logger();
  }

  public static NetworkModule_LoggerFactory create() {
    // The factory holds no state, so one instance kept in InstanceHolder is returned to every
    // caller; the JVM builds it the first time the holder is accessed.
    return InstanceHolder.INSTANCE;
  }

  public static LoggingCallAdapterFactory.Logger Logger() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.Logger());
  }

  private static final class InstanceHolder {
    static final NetworkModule_LoggerFactory INSTANCE = new NetworkModule_LoggerFactory();
  }
}
