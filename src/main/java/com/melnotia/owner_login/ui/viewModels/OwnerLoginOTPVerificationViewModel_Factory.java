/*
 * Builds OwnerLoginOTPVerificationViewModel objects for Dagger from three providers: a
 * SavedStateHandle, the owner login network repository and an access token repository. Each get()
 * reads the three providers and passes their values to newInstance, which calls the constructor.
 * The create overloads accept javax.inject or Dagger providers and end in the same constructor.
 */
package com.melnotia.owner_login.ui.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.melnotia.core.network.repository.owner.OwnerLoginNetworkRepository;
import com.melnotia.core.network.repository.token.AccessTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OwnerLoginOTPVerificationViewModel_Factory implements Factory<OwnerLoginOTPVerificationViewModel> {
  /**
   * The SavedStateHandle comes through a provider like the other arguments, so each view model
   * receives the handle returned at its own get() call.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OwnerLoginNetworkRepository> ownerLoginNetworkRepositoryProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public OwnerLoginOTPVerificationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OwnerLoginNetworkRepository> ownerLoginNetworkRepositoryProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ownerLoginNetworkRepositoryProvider = ownerLoginNetworkRepositoryProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public OwnerLoginOTPVerificationViewModel get() {
    // All three providers are read again on every call, in constructor order, and nothing is kept
    // here. As a result, two calls give two distinct view models.
    return newInstance(savedStateHandleProvider.get(), ownerLoginNetworkRepositoryProvider.get(), accessTokenRepositoryProvider.get());
  }

  public static OwnerLoginOTPVerificationViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<OwnerLoginNetworkRepository> ownerLoginNetworkRepositoryProvider,
      javax.inject.Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    // Providers.asDaggerProvider adapts each javax.inject.Provider, so this overload builds the
    // same factory as the Dagger-typed one below.
    return new OwnerLoginOTPVerificationViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(ownerLoginNetworkRepositoryProvider), Providers.asDaggerProvider(accessTokenRepositoryProvider));
  }

  public static OwnerLoginOTPVerificationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OwnerLoginNetworkRepository> ownerLoginNetworkRepositoryProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new OwnerLoginOTPVerificationViewModel_Factory(savedStateHandleProvider, ownerLoginNetworkRepositoryProvider, accessTokenRepositoryProvider);
  }

  /**
   * Takes values rather than providers, so the view model can be built without going through
   * Dagger's providers.
   */
  public static OwnerLoginOTPVerificationViewModel newInstance(SavedStateHandle savedStateHandle,
      OwnerLoginNetworkRepository ownerLoginNetworkRepository,
      AccessTokenRepository accessTokenRepository) {
    return new OwnerLoginOTPVerificationViewModel(savedStateHandle, ownerLoginNetworkRepository, accessTokenRepository);
  }
}
