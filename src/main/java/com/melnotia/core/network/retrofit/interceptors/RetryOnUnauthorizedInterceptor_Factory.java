/*
 * Supplies dependency-free RetryOnUnauthorizedInterceptor objects from one shared factory.
 */
package com.melnotia.core.network.retrofit.interceptors;

import dagger.internal.Factory;

public final class RetryOnUnauthorizedInterceptor_Factory implements Factory<RetryOnUnauthorizedInterceptor> {
  @Override
  public RetryOnUnauthorizedInterceptor get() {
    return newInstance();
  }

  public static RetryOnUnauthorizedInterceptor_Factory create() {
    // The JVM initialises InstanceHolder on first use, creating the shared factory lazily and
    // once; get() still builds a new interceptor per call.
    return InstanceHolder.INSTANCE;
  }

  public static RetryOnUnauthorizedInterceptor newInstance() {
    return new RetryOnUnauthorizedInterceptor();
  }

  private static final class InstanceHolder {
    static final RetryOnUnauthorizedInterceptor_Factory INSTANCE = new RetryOnUnauthorizedInterceptor_Factory();
  }
}
