/*
 * Fills the analyticsHelper and userDataRepository fields of an existing DriverMainActivity from
 * two providers held by the injector. The create overloads build the injector; injectMembers then
 * asks each provider for a value and passes it to the matching static setter, which writes the
 * field directly.
 */
package com.melnotia.driversinquiryapp;

import com.melnotia.core.analytics.AnalyticsHelper;
import com.melnotia.core.data.repository.UserDataRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverMainActivity_MembersInjector implements MembersInjector<DriverMainActivity> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public DriverMainActivity_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  public static MembersInjector<DriverMainActivity> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new DriverMainActivity_MembersInjector(analyticsHelperProvider, userDataRepositoryProvider);
  }

  /**
   * Wraps the javax.inject providers as Dagger providers so both overloads build the same kind of
   * injector.
   */
  public static MembersInjector<DriverMainActivity> create(
      javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider,
      javax.inject.Provider<UserDataRepository> userDataRepositoryProvider) {
    return new DriverMainActivity_MembersInjector(Providers.asDaggerProvider(analyticsHelperProvider), Providers.asDaggerProvider(userDataRepositoryProvider));
  }

  @Override
  public void injectMembers(DriverMainActivity instance) {
    // Each call asks the providers again, so whether a second injection reuses an instance depends
    // on how the provider is scoped.
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectUserDataRepository(instance, userDataRepositoryProvider.get());
  }

  /**
   * Static, so a caller already holding a value can set the field without building an injector.
   */
  public static void injectAnalyticsHelper(DriverMainActivity instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectUserDataRepository(DriverMainActivity instance,
      UserDataRepository userDataRepository) {
    instance.userDataRepository = userDataRepository;
  }
}
