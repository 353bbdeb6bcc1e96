/*
 * Builds LoanRequestVehicleLoansViewModel instances from a single OwnerOthersNetworkRepository
 * provider. get takes a repository from the provider and passes it to newInstance, which calls the
 * constructor. Both create overloads end in the constructor: one wraps a javax.inject provider
 * first, and the other passes a Dagger provider straight through.
 */
package com.melnotia.owner.ui.others.loan.viewModels;

import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LoanRequestVehicleLoansViewModel_Factory implements Factory<LoanRequestVehicleLoansViewModel> {
  private final Provider<OwnerOthersNetworkRepository> ownerVehiclesNetworkRepositoryProvider;

  public LoanRequestVehicleLoansViewModel_Factory(
      Provider<OwnerOthersNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    this.ownerVehiclesNetworkRepositoryProvider = ownerVehiclesNetworkRepositoryProvider;
  }

  @Override
  public LoanRequestVehicleLoansViewModel get() {
    // The provider is queried on every call, so each view model receives whatever repository the
    // provider returns at that time.
    return newInstance(ownerVehiclesNetworkRepositoryProvider.get());
  }

  public static LoanRequestVehicleLoansViewModel_Factory create(
      javax.inject.Provider<OwnerOthersNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    // Wrapping with Providers.asDaggerProvider lets the javax.inject overload reuse the
    // Dagger-typed constructor.
    return new LoanRequestVehicleLoansViewModel_Factory(Providers.asDaggerProvider(ownerVehiclesNetworkRepositoryProvider));
  }

  public static LoanRequestVehicleLoansViewModel_Factory create(
      Provider<OwnerOthersNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    return new LoanRequestVehicleLoansViewModel_Factory(ownerVehiclesNetworkRepositoryProvider);
  }

  public static LoanRequestVehicleLoansViewModel newInstance(
      OwnerOthersNetworkRepository ownerVehiclesNetworkRepository) {
    // Static, so the view model can be built from a repository without first creating a factory.
    return new LoanRequestVehicleLoansViewModel(ownerVehiclesNetworkRepository);
  }
}
