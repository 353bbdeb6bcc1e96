/*
 * Creates DriverLoginByPhoneNumberViewModel instances for Dagger from two stored providers: an
 * Android Context and the driver login network repository. get() requests a value from each
 * provider and passes both to newInstance, which runs the constructor. The create overloads take
 * either Dagger providers or javax.inject providers, and the javax.inject ones are wrapped before
 * they are stored.
 */
package com.melnotia.driver_login.ui.viewModels;

import android.content.Context;

import com.melnotia.core.network.repository.driver.DriverLoginNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverLoginByPhoneNumberViewModel_Factory implements Factory<DriverLoginByPhoneNumberViewModel> {
  /**
   * Which Context is supplied is decided by the binding behind this provider, not by this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DriverLoginNetworkRepository> driverLoginNetworkRepositoryProvider;

  public DriverLoginByPhoneNumberViewModel_Factory(Provider<Context> contextProvider,
      Provider<DriverLoginNetworkRepository> driverLoginNetworkRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.driverLoginNetworkRepositoryProvider = driverLoginNetworkRepositoryProvider;
  }

  @Override
  public DriverLoginByPhoneNumberViewModel get() {
    // The Context is requested before the repository, in the order the constructor expects, and
    // both are requested again on every call.
    return newInstance(contextProvider.get(), driverLoginNetworkRepositoryProvider.get());
  }

  public static DriverLoginByPhoneNumberViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DriverLoginNetworkRepository> driverLoginNetworkRepositoryProvider) {
    return new DriverLoginByPhoneNumberViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(driverLoginNetworkRepositoryProvider));
  }

  public static DriverLoginByPhoneNumberViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<DriverLoginNetworkRepository> driverLoginNetworkRepositoryProvider) {
    return new DriverLoginByPhoneNumberViewModel_Factory(contextProvider, driverLoginNetworkRepositoryProvider);
  }

  public static DriverLoginByPhoneNumberViewModel newInstance(Context context,
      DriverLoginNetworkRepository driverLoginNetworkRepository) {
    return new DriverLoginByPhoneNumberViewModel(context, driverLoginNetworkRepository);
  }
}
