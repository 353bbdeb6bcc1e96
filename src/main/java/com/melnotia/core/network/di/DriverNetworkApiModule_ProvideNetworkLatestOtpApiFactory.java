/*
 * Provides NetworkLatestOtpApi by handing the Retrofit from its provider to
 * DriverNetworkApiModule.INSTANCE.provideNetworkLatestOtpApi and checking that the result is not
 * null.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.driver.latestOtp.NetworkLatestOtpApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverNetworkApiModule_ProvideNetworkLatestOtpApiFactory implements Factory<NetworkLatestOtpApi> {
  /**
   * Stored unchanged and read only when get() runs, so the Retrofit is not built when this factory
   * is.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DriverNetworkApiModule_ProvideNetworkLatestOtpApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkLatestOtpApi get() {
    return provideNetworkLatestOtpApi(retrofitProvider.get());
  }

  /**
   * javax.inject overload, which wraps the provider with Providers.asDaggerProvider.
   */
  public static DriverNetworkApiModule_ProvideNetworkLatestOtpApiFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new DriverNetworkApiModule_ProvideNetworkLatestOtpApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static DriverNetworkApiModule_ProvideNetworkLatestOtpApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new DriverNetworkApiModule_ProvideNetworkLatestOtpApiFactory(retrofitProvider);
  }

  /**
   * Can be called directly with a Retrofit; a null return throws NullPointerException.
   */
  public static NetworkLatestOtpApi provideNetworkLatestOtpApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DriverNetworkApiModule.INSTANCE.provideNetworkLatestOtpApi(retrofit));
  }
}
