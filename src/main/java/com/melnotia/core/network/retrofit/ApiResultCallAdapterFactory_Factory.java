/*
 * Creates ApiResultCallAdapterFactory objects, which need no dependencies. create hands back one
 * shared factory from a lazily loaded holder class, while each get still builds a new adapter
 * factory.
 */
package com.melnotia.core.network.retrofit;

import dagger.internal.Factory;

public final class ApiResultCallAdapterFactory_Factory implements Factory<ApiResultCallAdapterFactory> {
  @Override
  public ApiResultCallAdapterFactory get() {
    return newInstance();
  }

  public static ApiResultCallAdapterFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiResultCallAdapterFactory newInstance() {
    return new ApiResultCallAdapterFactory();
  }

  private static final class InstanceHolder {
    static final ApiResultCallAdapterFactory_Factory INSTANCE = new ApiResultCallAdapterFactory_Factory();
  }
}
