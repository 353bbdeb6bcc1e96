/*
 * Creates DriverLoginOTPVerificationViewModel instances for Dagger from three stored providers: a
 * SavedStateHandle, the driver login network repository and the access token repository. Each
 * get() call requests one value from each provider in constructor order and passes them to
 * newInstance. The create overloads take either Dagger providers or javax.inject providers, and
 * the javax.inject ones are wrapped before they are stored.
 */
package com.melnotia.driver_login.ui.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.melnotia.core.network.repository.driver.DriverLoginNetworkRepository;
import com.melnotia.core.network.repository.token.AccessTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverLoginOTPVerificationViewModel_Factory implements Factory<DriverLoginOTPVerificationViewModel> {
  /**
   * The SavedStateHandle arrives through a provider like the other dependencies, so which handle
   * the view model gets depends on that provider's binding.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DriverLoginNetworkRepository> driverLoginNetworkRepositoryProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public DriverLoginOTPVerificationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DriverLoginNetworkRepository> driverLoginNetworkRepositoryProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.driverLoginNetworkRepositoryProvider = driverLoginNetworkRepositoryProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public DriverLoginOTPVerificationViewModel get() {
    // All three providers are read on every call, in this order: state handle, login repository,
    // access token repository. Nothing is cached between calls.
    return newInstance(savedStateHandleProvider.get(), driverLoginNetworkRepositoryProvider.get(), accessTokenRepositoryProvider.get());
  }

  public static DriverLoginOTPVerificationViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<DriverLoginNetworkRepository> driverLoginNetworkRepositoryProvider,
      javax.inject.Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    // Each javax.inject provider is wrapped one by one so the constructor receives only Dagger
    // providers.
    return new DriverLoginOTPVerificationViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(driverLoginNetworkRepositoryProvider), Providers.asDaggerProvider(accessTokenRepositoryProvider));
  }

  public static DriverLoginOTPVerificationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DriverLoginNetworkRepository> driverLoginNetworkRepositoryProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new DriverLoginOTPVerificationViewModel_Factory(savedStateHandleProvider, driverLoginNetworkRepositoryProvider, accessTokenRepositoryProvider);
  }

  public static DriverLoginOTPVerificationViewModel newInstance(SavedStateHandle savedStateHandle,
      DriverLoginNetworkRepository driverLoginNetworkRepository,
      AccessTokenRepository accessTokenRepository) {
    // The argument order must match the constructor: state handle, then login repository, then
    // access token repository.
    return new DriverLoginOTPVerificationViewModel(savedStateHandle, driverLoginNetworkRepository, accessTokenRepository);
  }
}
