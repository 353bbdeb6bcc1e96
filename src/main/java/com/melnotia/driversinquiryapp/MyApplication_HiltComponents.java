/*
 * Defines the dependency-injection component tree that Dagger and Hilt use to supply objects to
 * the application, its activity, fragments, views, services and view models. SingletonC is the
 * only root @Component; each child is attached by a small builder module listed in its parent. The
 * chain runs SingletonC, ActivityRetainedC, ActivityC, FragmentC, ViewWithFragmentC, with ServiceC
 * under SingletonC, ViewModelC under ActivityRetainedC and ViewC under ActivityC. A child sees all
 * its ancestors' bindings, and each scope annotation keeps one instance of a scoped binding per
 * live component.
 */
package com.melnotia.driversinquiryapp;

import com.melnotia.common.network.di.CoroutineScopesModule;
import com.melnotia.common.network.di.DispatchersModule;
import com.melnotia.company.ui.document.calendar.viewModels.CompanyOwnerBofCalendarViewModel_HiltModules;
import com.melnotia.company.ui.document.calendar.viewModels.CompanyOwnerCmrCalendarViewModel_HiltModules;
import com.melnotia.company.ui.document.calendar.viewModels.CompanyStatementCalendarViewModel_HiltModules;
import com.melnotia.company.ui.document.details.viewModels.CompanyOwnerBofDetailsViewModel_HiltModules;
import com.melnotia.company.ui.document.details.viewModels.CompanyOwnerStatementDetailsViewModel_HiltModules;
import com.melnotia.company.ui.document.fuelConsume.viewModels.CompanyOwnerFuelConsumeCalendarViewModel_HiltModules;
import com.melnotia.company.ui.document.list.viewModels.CompanyOwnerBofListViewModel_HiltModules;
import com.melnotia.company.ui.document.list.viewModels.CompanyOwnerCMRListViewModel_HiltModules;
import com.melnotia.company.ui.document.list.viewModels.CompanyOwnerStatementListViewModel_HiltModules;
import com.melnotia.company.ui.goodRequests.dialogs.GoodSelectProvinceBottomSheetViewModel_HiltModules;
import com.melnotia.company.ui.goodRequests.viewModels.GoodDistributionCreateRequestViewModel_HiltModules;
import com.melnotia.company.ui.goodRequests.viewModels.GoodDistributionVehicleListViewModel_HiltModules;
import com.melnotia.company.ui.others.viewModels.CompanyOwnerComplaintListViewModel_HiltModules;
import com.melnotia.company.ui.others.viewModels.CompanyOwnerNewComplaintRegisterViewModel_HiltModules;
import com.melnotia.company.ui.vehicles.viewModels.CompanyOwnerVehicleDetailsViewModel_HiltModules;
import com.melnotia.company.ui.vehicles.viewModels.CompanyOwnerVehicleGeoTrackerStatusViewModel_HiltModules;
import com.melnotia.company.ui.vehicles.viewModels.CompanyOwnerVehicleInfoViewModel_HiltModules;
import com.melnotia.company.ui.vehicles.viewModels.CompanyOwnerVehiclesListViewModel_HiltModules;
import com.melnotia.company.ui.viewModels.CompanyOwnerHomeViewModel_HiltModules;
import com.melnotia.company.ui.viewModels.CompanyOwnerUserProfileViewModel_HiltModules;
import com.melnotia.company_login.ui.viewModels.CompanyOwnerLoginByPhoneNumberViewModel_HiltModules;
import com.melnotia.company_login.ui.viewModels.CompanyOwnerLoginByUserNameAndPasswordViewModel_HiltModules;
import com.melnotia.company_login.ui.viewModels.CompanyOwnerLoginOTPVerificationViewModel_HiltModules;
import com.melnotia.core.analytics.AnalyticsModule;
import com.melnotia.core.datastore.di.DataStoreModule;
import com.melnotia.core.network.di.CompanyNetworkApiModule;
import com.melnotia.core.network.di.DriverNetworkApiModule;
import com.melnotia.core.network.di.NetworkModule;
import com.melnotia.core.network.di.OwnerNetworkApiModule;
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel_HiltModules;
import com.melnotia.core.ui.components.v2.document.FuelConsumeListViewModel_HiltModules;
import com.melnotia.core.ui.viewModel.ChangePhoneNumberViewModel_HiltModules;
import com.melnotia.core.ui.viewModel.LatestOtpViewModel_HiltModules;
import com.melnotia.core.ui.viewModel.LogOutUserViewModel_HiltModules;
import com.melnotia.core.ui.viewModel.RetryRequestViewModel_HiltModules;
import com.melnotia.core.ui.viewModel.SelectUserTypeViewModel_HiltModules;
import com.melnotia.core.ui.viewModel.VersionInfoViewModel_HiltModules;
import com.melnotia.driver.ui.document.DriverDocumentsRootViewModel_HiltModules;
import com.melnotia.driver.ui.document.calendar.viewModels.DriverCalendarBofViewModel_HiltModules;
import com.melnotia.driver.ui.document.calendar.viewModels.DriverCalendarCMRViewModel_HiltModules;
import com.melnotia.driver.ui.document.calendar.viewModels.DriverCalendarStatementViewModel_HiltModules;
import com.melnotia.driver.ui.document.details.viewModels.DriverBofDetailsViewModel_HiltModules;
import com.melnotia.driver.ui.document.details.viewModels.DriverDocumentRegisterComplaintViewModel_HiltModules;
import com.melnotia.driver.ui.document.details.viewModels.DriverStatementDetailsViewModel_HiltModules;
import com.melnotia.driver.ui.document.list.viewModels.DriverBofListViewModel_HiltModules;
import com.melnotia.driver.ui.document.list.viewModels.DriverCMRListViewModel_HiltModules;
import com.melnotia.driver.ui.document.list.viewModels.DriverStatementListViewModel_HiltModules;
import com.melnotia.driver.ui.fuel.viewmodel.CitySelectionViewModel_HiltModules;
import com.melnotia.driver.ui.fuel.viewmodel.DriverEndRouteViewModel_HiltModules;
import com.melnotia.driver.ui.fuel.viewmodel.DriverFuelEmptyTruckViewModel_HiltModules;
import com.melnotia.driver.ui.fuel.viewmodel.DriverFuelStationListViewModel_HiltModules;
import com.melnotia.driver.ui.fuel.viewmodel.DriverFuelStationsAsMapViewModel_HiltModules;
import com.melnotia.driver.ui.fuel.viewmodel.DriverFuelViewModel_HiltModules;
import com.melnotia.driver.ui.fuel.viewmodel.HasStartedBillOfLadingViewModel_HiltModules;
import com.melnotia.driver.ui.fuel.viewmodel.SelectedCitiesOnManViewModel_HiltModules;
import com.melnotia.driver.ui.others.viewModels.DriverComplaintListViewModel_HiltModules;
import com.melnotia.driver.ui.others.viewModels.DriverPenaltiesListViewModel_HiltModules;
import com.melnotia.driver.ui.others.viewModels.DriverTrainingListViewModel_HiltModules;
import com.melnotia.driver.ui.riws.dialogs.viewModels.SelectCFPSubTitleBottomSheetViewModel_HiltModules;
import com.melnotia.driver.ui.riws.dialogs.viewModels.SelectCTBSubTitleBottomSheetViewModel_HiltModules;
import com.melnotia.driver.ui.riws.dialogs.viewModels.SelectCompaniesBottomSheetViewModel_HiltModules;
import com.melnotia.driver.ui.riws.dialogs.viewModels.SelectComplaintOrganizationBottomSheetViewModel_HiltModules;
import com.melnotia.driver.ui.riws.dialogs.viewModels.SelectOriginDestinationBottomSheetViewModel_HiltModules;
import com.melnotia.driver.ui.riws.dialogs.viewModels.SelectProvinceBottomSheetViewModel_HiltModules;
import com.melnotia.driver.ui.riws.dialogs.viewModels.SelectTitleBottomSheetViewModel_HiltModules;
import com.melnotia.driver.ui.riws.v2.viewModels.Complaint141FreighterBorderTerminalViewModel_HiltModules;
import com.melnotia.driver.ui.riws.v2.viewModels.Complaint141FreighterInternalViewModel_HiltModules;
import com.melnotia.driver.ui.riws.v2.viewModels.Complaint141FreighterInternationalViewModel_HiltModules;
import com.melnotia.driver.ui.riws.v2.viewModels.Complaint141PassengerBorderTerminalViewModel_HiltModules;
import com.melnotia.driver.ui.riws.v2.viewModels.Complaint141PassengerInternalViewModel_HiltModules;
import com.melnotia.driver.ui.riws.v2.viewModels.Complaints141RootViewModel_HiltModules;
import com.melnotia.driver.ui.viewmodel.DriverHomeViewModel_HiltModules;
import com.melnotia.driver.ui.viewmodel.DriverUserProfileViewModel_HiltModules;
import com.melnotia.driver_login.ui.viewModels.DriverLoginByPhoneNumberViewModel_HiltModules;
import com.melnotia.driver_login.ui.viewModels.DriverLoginByUserNameAndPasswordViewModel_HiltModules;
import com.melnotia.driver_login.ui.viewModels.DriverLoginOTPVerificationViewModel_HiltModules;
import com.melnotia.driversinquiryapp.ui.navigation.NavigationViewModel_HiltModules;
import com.melnotia.owner.ui.document.calendar.viewModels.OwnerBofCalendarViewModel_HiltModules;
import com.melnotia.owner.ui.document.calendar.viewModels.OwnerCmrCalendarViewModel_HiltModules;
import com.melnotia.owner.ui.document.calendar.viewModels.OwnerStatementCalendarViewModel_HiltModules;
import com.melnotia.owner.ui.document.details.viewModels.OwnerBofDetailsViewModel_HiltModules;
import com.melnotia.owner.ui.document.details.viewModels.OwnerStatementDetailsViewModel_HiltModules;
import com.melnotia.owner.ui.document.fuelConsume.viewModels.OwnerFuelConsumeCalendarViewModel_HiltModules;
import com.melnotia.owner.ui.document.list.viewModels.OwnerBofListViewModel_HiltModules;
import com.melnotia.owner.ui.document.list.viewModels.OwnerCMRListViewModel_HiltModules;
import com.melnotia.owner.ui.document.list.viewModels.OwnerStatementListViewModel_HiltModules;
import com.melnotia.owner.ui.others.loan.dialogs.viewModels.CancelLoanRequestBottomSheetViewModel_HiltModules;
import com.melnotia.owner.ui.others.loan.dialogs.viewModels.SelectBankBranchBottomSheetViewModel_HiltModules;
import com.melnotia.owner.ui.others.loan.dialogs.viewModels.SelectBankBrandBottomSheetViewModel_HiltModules;
import com.melnotia.owner.ui.others.loan.viewModels.LoanRequestOwnerInfoViewModel_HiltModules;
import com.melnotia.owner.ui.others.loan.viewModels.LoanRequestSelectBankBranchViewModel_HiltModules;
import com.melnotia.owner.ui.others.loan.viewModels.LoanRequestVehicleListViewModel_HiltModules;
import com.melnotia.owner.ui.others.loan.viewModels.LoanRequestVehicleLoansViewModel_HiltModules;
import com.melnotia.owner.ui.others.loan.viewModels.UpdateBankBranchViewModel_HiltModules;
import com.melnotia.owner.ui.others.viewModels.OwnerComplaintListViewModel_HiltModules;
import com.melnotia.owner.ui.others.viewModels.OwnerNewComplaintRegisterViewModel_HiltModules;
import com.melnotia.owner.ui.vehicles.viewModels.OwnerVehicleDetailsViewModel_HiltModules;
import com.melnotia.owner.ui.vehicles.viewModels.OwnerVehicleGeoTrackerStatusViewModel_HiltModules;
import com.melnotia.owner.ui.vehicles.viewModels.OwnerVehicleInfoViewModel_HiltModules;
import com.melnotia.owner.ui.vehicles.viewModels.OwnerVehiclesListViewModel_HiltModules;
import com.melnotia.owner.ui.viewModels.OwnerHomeViewModel_HiltModules;
import com.melnotia.owner.ui.viewModels.OwnerUserProfileViewModel_HiltModules;
import com.melnotia.owner_login.ui.viewModels.OwnerLoginByPhoneNumberViewModel_HiltModules;
import com.melnotia.owner_login.ui.viewModels.OwnerLoginByUserNameAndPasswordViewModel_HiltModules;
import com.melnotia.owner_login.ui.viewModels.OwnerLoginOTPVerificationViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Acts only as a namespace for the nested component and module types. They are static nested
 * types, so each can be used without an instance of this holder.
 */
public final class MyApplication_HiltComponents {

    /**
     * Private and empty, so no instance of the holder is ever made; callers refer only to the
     * nested types.
     */
    private MyApplication_HiltComponents() {
    }

    /**
     * Activity-level component, one per activity instance, built from ActivityRetainedC through
     * ActivityCBuilderModule. Extending DriverMainActivity_GeneratedInjector, which resolves from
     * this same package without an import, adds the method that injects DriverMainActivity's
     * fields from this component and its ancestors. FragmentCBuilderModule and ViewCBuilderModule
     * make FragmentC and ViewC its children, and the two builder entry points let Hilt's fragment
     * and view managers fetch those builders from here.
     * HiltWrapper_DefaultViewModelFactories_ActivityModule feeds the default view model factory
     * exposed through DefaultViewModelFactories.ActivityEntryPoint.
     */
    @Subcomponent(modules = {
            HiltWrapper_ActivityModule.class,
            HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
            FragmentCBuilderModule.class,
            ViewCBuilderModule.class
    })
    @dagger.hilt.android.scopes.ActivityScoped
    public
    abstract static class ActivityC implements DriverMainActivity_GeneratedInjector,
            ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
        // Dagger implements this builder. Its methods come from ActivityComponentBuilder,
        // including the one that binds the Activity; if that value is not set before build(),
        // Dagger's build() throws IllegalStateException. ActivityCBuilderModule maps it to the
        // Hilt type, so Hilt code never names ActivityC.
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * Component that outlives configuration changes of one activity and parents both ActivityC and
     * ViewModelC, so bindings scoped here are shared by an activity's successive instances and its
     * view models. Each KeyModule only marks a class as a Hilt view model for the factory; the
     * instances come from the matching BindsModule in ViewModelC, so a view model added here needs
     * its BindsModule there too. The owner-package GoodDistribution, GoodSelectProvince and
     * SelectProvince modules are written fully qualified because the imports already use those
     * simple names.
     */
    @Subcomponent(modules = {
            ApplicationTopBarViewModel_HiltModules.KeyModule.class,
            CancelLoanRequestBottomSheetViewModel_HiltModules.KeyModule.class,
            ChangePhoneNumberViewModel_HiltModules.KeyModule.class,
            CitySelectionViewModel_HiltModules.KeyModule.class,
            CompanyOwnerBofCalendarViewModel_HiltModules.KeyModule.class,
            CompanyOwnerBofDetailsViewModel_HiltModules.KeyModule.class,
            CompanyOwnerBofListViewModel_HiltModules.KeyModule.class,
            CompanyOwnerCMRListViewModel_HiltModules.KeyModule.class,
            CompanyOwnerCmrCalendarViewModel_HiltModules.KeyModule.class,
            CompanyOwnerComplaintListViewModel_HiltModules.KeyModule.class,
            CompanyOwnerFuelConsumeCalendarViewModel_HiltModules.KeyModule.class,
            CompanyOwnerHomeViewModel_HiltModules.KeyModule.class,
            CompanyOwnerLoginByPhoneNumberViewModel_HiltModules.KeyModule.class,
            CompanyOwnerLoginByUserNameAndPasswordViewModel_HiltModules.KeyModule.class,
            CompanyOwnerLoginOTPVerificationViewModel_HiltModules.KeyModule.class,
            CompanyOwnerNewComplaintRegisterViewModel_HiltModules.KeyModule.class,
            CompanyOwnerStatementDetailsViewModel_HiltModules.KeyModule.class,
            CompanyOwnerStatementListViewModel_HiltModules.KeyModule.class,
            CompanyOwnerUserProfileViewModel_HiltModules.KeyModule.class,
            CompanyOwnerVehicleDetailsViewModel_HiltModules.KeyModule.class,
            CompanyOwnerVehicleGeoTrackerStatusViewModel_HiltModules.KeyModule.class,
            CompanyOwnerVehicleInfoViewModel_HiltModules.KeyModule.class,
            CompanyOwnerVehiclesListViewModel_HiltModules.KeyModule.class,
            CompanyStatementCalendarViewModel_HiltModules.KeyModule.class,
            Complaint141FreighterBorderTerminalViewModel_HiltModules.KeyModule.class,
            Complaint141FreighterInternalViewModel_HiltModules.KeyModule.class,
            Complaint141FreighterInternationalViewModel_HiltModules.KeyModule.class,
            Complaint141PassengerBorderTerminalViewModel_HiltModules.KeyModule.class,
            Complaint141PassengerInternalViewModel_HiltModules.KeyModule.class,
            Complaints141RootViewModel_HiltModules.KeyModule.class,
            DriverBofDetailsViewModel_HiltModules.KeyModule.class,
            DriverBofListViewModel_HiltModules.KeyModule.class,
            DriverCMRListViewModel_HiltModules.KeyModule.class,
            DriverCalendarBofViewModel_HiltModules.KeyModule.class,
            DriverCalendarCMRViewModel_HiltModules.KeyModule.class,
            DriverCalendarStatementViewModel_HiltModules.KeyModule.class,
            DriverComplaintListViewModel_HiltModules.KeyModule.class,
            DriverDocumentRegisterComplaintViewModel_HiltModules.KeyModule.class,
            DriverDocumentsRootViewModel_HiltModules.KeyModule.class,
            DriverEndRouteViewModel_HiltModules.KeyModule.class,
            DriverFuelEmptyTruckViewModel_HiltModules.KeyModule.class,
            DriverFuelStationListViewModel_HiltModules.KeyModule.class,
            DriverFuelStationsAsMapViewModel_HiltModules.KeyModule.class,
            DriverFuelViewModel_HiltModules.KeyModule.class,
            DriverHomeViewModel_HiltModules.KeyModule.class,
            DriverLoginByPhoneNumberViewModel_HiltModules.KeyModule.class,
            DriverLoginByUserNameAndPasswordViewModel_HiltModules.KeyModule.class,
            DriverLoginOTPVerificationViewModel_HiltModules.KeyModule.class,
            DriverPenaltiesListViewModel_HiltModules.KeyModule.class,
            DriverStatementDetailsViewModel_HiltModules.KeyModule.class,
            DriverStatementListViewModel_HiltModules.KeyModule.class,
            DriverTrainingListViewModel_HiltModules.KeyModule.class,
            DriverUserProfileViewModel_HiltModules.KeyModule.class,
            FuelConsumeListViewModel_HiltModules.KeyModule.class,
            GoodDistributionCreateRequestViewModel_HiltModules.KeyModule.class,
            com.melnotia.owner.ui.others.goodRequests.viewModels.GoodDistributionCreateRequestViewModel_HiltModules.KeyModule.class,
            GoodDistributionVehicleListViewModel_HiltModules.KeyModule.class,
            com.melnotia.owner.ui.others.goodRequests.viewModels.GoodDistributionVehicleListViewModel_HiltModules.KeyModule.class,
            GoodSelectProvinceBottomSheetViewModel_HiltModules.KeyModule.class,
            com.melnotia.owner.ui.others.goodRequests.dialogs.GoodSelectProvinceBottomSheetViewModel_HiltModules.KeyModule.class,
            HasStartedBillOfLadingViewModel_HiltModules.KeyModule.class,
            HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
            HiltWrapper_SavedStateHandleModule.class,
            LatestOtpViewModel_HiltModules.KeyModule.class,
            LoanRequestOwnerInfoViewModel_HiltModules.KeyModule.class,
            LoanRequestSelectBankBranchViewModel_HiltModules.KeyModule.class,
            LoanRequestVehicleListViewModel_HiltModules.KeyModule.class,
            LoanRequestVehicleLoansViewModel_HiltModules.KeyModule.class,
            LogOutUserViewModel_HiltModules.KeyModule.class,
            MainActivityViewModel_HiltModules.KeyModule.class,
            ActivityCBuilderModule.class,
            ViewModelCBuilderModule.class,
            NavigationViewModel_HiltModules.KeyModule.class,
            OwnerBofCalendarViewModel_HiltModules.KeyModule.class,
            OwnerBofDetailsViewModel_HiltModules.KeyModule.class,
            OwnerBofListViewModel_HiltModules.KeyModule.class,
            OwnerCMRListViewModel_HiltModules.KeyModule.class,
            OwnerCmrCalendarViewModel_HiltModules.KeyModule.class,
            OwnerComplaintListViewModel_HiltModules.KeyModule.class,
            OwnerFuelConsumeCalendarViewModel_HiltModules.KeyModule.class,
            OwnerHomeViewModel_HiltModules.KeyModule.class,
            OwnerLoginByPhoneNumberViewModel_HiltModules.KeyModule.class,
            OwnerLoginByUserNameAndPasswordViewModel_HiltModules.KeyModule.class,
            OwnerLoginOTPVerificationViewModel_HiltModules.KeyModule.class,
            OwnerNewComplaintRegisterViewModel_HiltModules.KeyModule.class,
            OwnerStatementCalendarViewModel_HiltModules.KeyModule.class,
            OwnerStatementDetailsViewModel_HiltModules.KeyModule.class,
            OwnerStatementListViewModel_HiltModules.KeyModule.class,
            OwnerUserProfileViewModel_HiltModules.KeyModule.class,
            OwnerVehicleDetailsViewModel_HiltModules.KeyModule.class,
            OwnerVehicleGeoTrackerStatusViewModel_HiltModules.KeyModule.class,
            OwnerVehicleInfoViewModel_HiltModules.KeyModule.class,
            OwnerVehiclesListViewModel_HiltModules.KeyModule.class,
            RetryRequestViewModel_HiltModules.KeyModule.class,
            SelectBankBranchBottomSheetViewModel_HiltModules.KeyModule.class,
            SelectBankBrandBottomSheetViewModel_HiltModules.KeyModule.class,
            SelectCFPSubTitleBottomSheetViewModel_HiltModules.KeyModule.class,
            SelectCTBSubTitleBottomSheetViewModel_HiltModules.KeyModule.class,
            SelectCompaniesBottomSheetViewModel_HiltModules.KeyModule.class,
            SelectComplaintOrganizationBottomSheetViewModel_HiltModules.KeyModule.class,
            SelectOriginDestinationBottomSheetViewModel_HiltModules.KeyModule.class,
            SelectProvinceBottomSheetViewModel_HiltModules.KeyModule.class,
            com.melnotia.owner.ui.others.loan.dialogs.viewModels.SelectProvinceBottomSheetViewModel_HiltModules.KeyModule.class,
            SelectTitleBottomSheetViewModel_HiltModules.KeyModule.class,
            SelectUserTypeViewModel_HiltModules.KeyModule.class,
            SelectedCitiesOnManViewModel_HiltModules.KeyModule.class,
            UpdateBankBranchViewModel_HiltModules.KeyModule.class,
            VersionInfoViewModel_HiltModules.KeyModule.class
    })
    @dagger.hilt.android.scopes.ActivityRetainedScoped
    public
    abstract static class ActivityRetainedC implements ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            GeneratedComponent {
        // Builder that Hilt's activity-retained manager obtains through the entry point on
        // SingletonC. ActivityRetainedCBuilderModule binds it to ActivityRetainedComponentBuilder,
        // so that manager needs no reference to this class.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * One component per fragment, a child of ActivityC, so a fragment sees activity, retained and
     * singleton bindings but nothing scoped to another fragment. ViewWithFragmentCBuilderModule
     * makes ViewWithFragmentC its child. The ViewWithFragmentComponentBuilderEntryPoint lets
     * Hilt's view manager fetch that builder when a view belongs to this fragment.
     * DefaultViewModelFactories.FragmentEntryPoint exposes the default view model factory used for
     * fragments.
     */
    @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
    @dagger.hilt.android.scopes.FragmentScoped
    public
    abstract static class FragmentC implements FragmentComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            GeneratedComponent {
        /**
         * Builder inherited from FragmentComponentBuilder, whose method binds the Fragment
         * instance. That value must be set before build(), or the build fails.
         */
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    @Subcomponent
    @dagger.hilt.android.scopes.ServiceScoped
    public
    abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
        /**
         * Reached by Hilt's service manager through
         * ServiceComponentManager.ServiceComponentBuilderEntryPoint on SingletonC; the Service
         * must be bound before build().
         */
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }

    @Subcomponent
    @dagger.hilt.android.scopes.ViewScoped
    public
    abstract static class ViewC implements ViewComponent, GeneratedComponent {
        /**
         * Fetched through ViewComponentManager.ViewComponentBuilderEntryPoint on ActivityC; the
         * View must be bound before build().
         */
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    @Subcomponent(modules = {
            ApplicationTopBarViewModel_HiltModules.BindsModule.class,
            CancelLoanRequestBottomSheetViewModel_HiltModules.BindsModule.class,
            ChangePhoneNumberViewModel_HiltModules.BindsModule.class,
            CitySelectionViewModel_HiltModules.BindsModule.class,
            CompanyOwnerBofCalendarViewModel_HiltModules.BindsModule.class,
            CompanyOwnerBofDetailsViewModel_HiltModules.BindsModule.class,
            CompanyOwnerBofListViewModel_HiltModules.BindsModule.class,
            CompanyOwnerCMRListViewModel_HiltModules.BindsModule.class,
            CompanyOwnerCmrCalendarViewModel_HiltModules.BindsModule.class,
            CompanyOwnerComplaintListViewModel_HiltModules.BindsModule.class,
            CompanyOwnerFuelConsumeCalendarViewModel_HiltModules.BindsModule.class,
            CompanyOwnerHomeViewModel_HiltModules.BindsModule.class,
            CompanyOwnerLoginByPhoneNumberViewModel_HiltModules.BindsModule.class,
            CompanyOwnerLoginByUserNameAndPasswordViewModel_HiltModules.BindsModule.class,
            CompanyOwnerLoginOTPVerificationViewModel_HiltModules.BindsModule.class,
            CompanyOwnerNewComplaintRegisterViewModel_HiltModules.BindsModule.class,
            CompanyOwnerStatementDetailsViewModel_HiltModules.BindsModule.class,
            CompanyOwnerStatementListViewModel_HiltModules.BindsModule.class,
            CompanyOwnerUserProfileViewModel_HiltModules.BindsModule.class,
            CompanyOwnerVehicleDetailsViewModel_HiltModules.BindsModule.class,
            CompanyOwnerVehicleGeoTrackerStatusViewModel_HiltModules.BindsModule.class,
            CompanyOwnerVehicleInfoViewModel_HiltModules.BindsModule.class,
            CompanyOwnerVehiclesListViewModel_HiltModules.BindsModule.class,
            CompanyStatementCalendarViewModel_HiltModules.BindsModule.class,
            Complaint141FreighterBorderTerminalViewModel_HiltModules.BindsModule.class,
            Complaint141FreighterInternalViewModel_HiltModules.BindsModule.class,
            Complaint141FreighterInternationalViewModel_HiltModules.BindsModule.class,
            Complaint141PassengerBorderTerminalViewModel_HiltModules.BindsModule.class,
            Complaint141PassengerInternalViewModel_HiltModules.BindsModule.class,
            Complaints141RootViewModel_HiltModules.BindsModule.class,
            DriverBofDetailsViewModel_HiltModules.BindsModule.class,
            DriverBofListViewModel_HiltModules.BindsModule.class,
            DriverCMRListViewModel_HiltModules.BindsModule.class,
            DriverCalendarBofViewModel_HiltModules.BindsModule.class,
            DriverCalendarCMRViewModel_HiltModules.BindsModule.class,
            DriverCalendarStatementViewModel_HiltModules.BindsModule.class,
            DriverComplaintListViewModel_HiltModules.BindsModule.class,
            DriverDocumentRegisterComplaintViewModel_HiltModules.BindsModule.class,
            DriverDocumentsRootViewModel_HiltModules.BindsModule.class,
            DriverEndRouteViewModel_HiltModules.BindsModule.class,
            DriverFuelEmptyTruckViewModel_HiltModules.BindsModule.class,
            DriverFuelStationListViewModel_HiltModules.BindsModule.class,
            DriverFuelStationsAsMapViewModel_HiltModules.BindsModule.class,
            DriverFuelViewModel_HiltModules.BindsModule.class,
            DriverHomeViewModel_HiltModules.BindsModule.class,
            DriverLoginByPhoneNumberViewModel_HiltModules.BindsModule.class,
            DriverLoginByUserNameAndPasswordViewModel_HiltModules.BindsModule.class,
            DriverLoginOTPVerificationViewModel_HiltModules.BindsModule.class,
            DriverPenaltiesListViewModel_HiltModules.BindsModule.class,
            DriverStatementDetailsViewModel_HiltModules.BindsModule.class,
            DriverStatementListViewModel_HiltModules.BindsModule.class,
            DriverTrainingListViewModel_HiltModules.BindsModule.class,
            DriverUserProfileViewModel_HiltModules.BindsModule.class,
            FuelConsumeListViewModel_HiltModules.BindsModule.class,
            GoodDistributionCreateRequestViewModel_HiltModules.BindsModule.class,
            com.melnotia.owner.ui.others.goodRequests.viewModels.GoodDistributionCreateRequestViewModel_HiltModules.BindsModule.class,
            GoodDistributionVehicleListViewModel_HiltModules.BindsModule.class,
            com.melnotia.owner.ui.others.goodRequests.viewModels.GoodDistributionVehicleListViewModel_HiltModules.BindsModule.class,
            GoodSelectProvinceBottomSheetViewModel_HiltModules.BindsModule.class,
            com.melnotia.owner.ui.others.goodRequests.dialogs.GoodSelectProvinceBottomSheetViewModel_HiltModules.BindsModule.class,
            HasStartedBillOfLadingViewModel_HiltModules.BindsModule.class,
            HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
            LatestOtpViewModel_HiltModules.BindsModule.class,
            LoanRequestOwnerInfoViewModel_HiltModules.BindsModule.class,
            LoanRequestSelectBankBranchViewModel_HiltModules.BindsModule.class,
            LoanRequestVehicleListViewModel_HiltModules.BindsModule.class,
            LoanRequestVehicleLoansViewModel_HiltModules.BindsModule.class,
            LogOutUserViewModel_HiltModules.BindsModule.class,
            MainActivityViewModel_HiltModules.BindsModule.class,
            NavigationViewModel_HiltModules.BindsModule.class,
            OwnerBofCalendarViewModel_HiltModules.BindsModule.class,
            OwnerBofDetailsViewModel_HiltModules.BindsModule.class,
            OwnerBofListViewModel_HiltModules.BindsModule.class,
            OwnerCMRListViewModel_HiltModules.BindsModule.class,
            OwnerCmrCalendarViewModel_HiltModules.BindsModule.class,
            OwnerComplaintListViewModel_HiltModules.BindsModule.class,
            OwnerFuelConsumeCalendarViewModel_HiltModules.BindsModule.class,
            OwnerHomeViewModel_HiltModules.BindsModule.class,
            OwnerLoginByPhoneNumberViewModel_HiltModules.BindsModule.class,
            OwnerLoginByUserNameAndPasswordViewModel_HiltModules.BindsModule.class,
            OwnerLoginOTPVerificationViewModel_HiltModules.BindsModule.class,
            OwnerNewComplaintRegisterViewModel_HiltModules.BindsModule.class,
            OwnerStatementCalendarViewModel_HiltModules.BindsModule.class,
            OwnerStatementDetailsViewModel_HiltModules.BindsModule.class,
            OwnerStatementListViewModel_HiltModules.BindsModule.class,
            OwnerUserProfileViewModel_HiltModules.BindsModule.class,
            OwnerVehicleDetailsViewModel_HiltModules.BindsModule.class,
            OwnerVehicleGeoTrackerStatusViewModel_HiltModules.BindsModule.class,
            OwnerVehicleInfoViewModel_HiltModules.BindsModule.class,
            OwnerVehiclesListViewModel_HiltModules.BindsModule.class,
            RetryRequestViewModel_HiltModules.BindsModule.class,
            SelectBankBranchBottomSheetViewModel_HiltModules.BindsModule.class,
            SelectBankBrandBottomSheetViewModel_HiltModules.BindsModule.class,
            SelectCFPSubTitleBottomSheetViewModel_HiltModules.BindsModule.class,
            SelectCTBSubTitleBottomSheetViewModel_HiltModules.BindsModule.class,
            SelectCompaniesBottomSheetViewModel_HiltModules.BindsModule.class,
            SelectComplaintOrganizationBottomSheetViewModel_HiltModules.BindsModule.class,
            SelectOriginDestinationBottomSheetViewModel_HiltModules.BindsModule.class,
            SelectProvinceBottomSheetViewModel_HiltModules.BindsModule.class,
            com.melnotia.owner.ui.others.loan.dialogs.viewModels.SelectProvinceBottomSheetViewModel_HiltModules.BindsModule.class,
            SelectTitleBottomSheetViewModel_HiltModules.BindsModule.class,
            SelectUserTypeViewModel_HiltModules.BindsModule.class,
            SelectedCitiesOnManViewModel_HiltModules.BindsModule.class,
            UpdateBankBranchViewModel_HiltModules.BindsModule.class,
            VersionInfoViewModel_HiltModules.BindsModule.class
    })
    @dagger.hilt.android.scopes.ViewModelScoped
    public
    abstract static class ViewModelC implements ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        // Hilt's view model factory reaches this builder through the activity's creator entry
        // point, then binds the view model's SavedStateHandle and lifecycle before build(). A
        // fresh component is built for each view model the factory creates.
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    @Subcomponent
    @dagger.hilt.android.scopes.ViewScoped
    public
    abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
            GeneratedComponent {
        /**
         * Fetched through ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint on
         * FragmentC; the View is bound on it before build().
         */
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    @Component(modules = {
            AnalyticsModule.class,
            ApplicationContextModule.class,
            CompanyNetworkApiModule.class,
            CoroutineScopesModule.class,
            DataStoreModule.class,
            DispatchersModule.class,
            DriverNetworkApiModule.class,
            HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
            ActivityRetainedCBuilderModule.class,
            ServiceCBuilderModule.class,
            NetworkModule.class,
            OwnerNetworkApiModule.class
    })
    @Singleton
    public
    abstract static class SingletonC implements MyApplication_GeneratedInjector,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
            GeneratedComponent {
    }

    /**
     * Listing ViewModelC under subcomponents makes it a child of whichever component includes this
     * module, here ActivityRetainedC. Moving the module to another component would move ViewModelC
     * in the tree and change which bindings it can see.
     */
    @dagger.Module(subcomponents = ViewModelC.class)
    interface ViewModelCBuilderModule {
        /**
         * Exposes ViewModelC.Builder as ViewModelComponentBuilder, the type Hilt's view model
         * factory asks for. Without this binding that request cannot be satisfied and the graph
         * fails to resolve.
         */
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Attaches ServiceC under SingletonC, the only component that lists this module.
     */
    @dagger.Module(subcomponents = ServiceC.class)
    interface ServiceCBuilderModule {
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    /**
     * Attaches ViewWithFragmentC under FragmentC, which lists this as its only module.
     */
    @dagger.Module(subcomponents = ViewWithFragmentC.class)
    interface ViewWithFragmentCBuilderModule {
        /**
         * Supplies the builder returned by FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
         * Subcomponent builders are unscoped, so each request yields a new builder and each view
         * gets its own component.
         */
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * Attaches ViewC under ActivityC, so activity-level views can reach activity, retained and
     * singleton bindings.
     */
    @dagger.Module(subcomponents = ViewC.class)
    interface ViewCBuilderModule {
        /**
         * Supplies the builder returned by ActivityC's ViewComponentBuilderEntryPoint. Each
         * request yields a new builder, so every view gets its own ViewC.
         */
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Attaches ActivityC under ActivityRetainedC, so each activity component is made from a
     * retained component and sees its bindings, including the view model key set.
     */
    @dagger.Module(subcomponents = ActivityC.class)
    interface ActivityCBuilderModule {
        /**
         * Supplies the builder returned by ActivityRetainedC's ActivityComponentBuilderEntryPoint.
         */
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Attaches ActivityRetainedC under SingletonC, making it the first level below the root on the
     * activity side.
     */
    @dagger.Module(subcomponents = ActivityRetainedC.class)
    interface ActivityRetainedCBuilderModule {
        /**
         * Supplies the builder that SingletonC hands out through its
         * ActivityRetainedComponentBuilderEntryPoint.
         */
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Attaches FragmentC under ActivityC, so fragment components hang off their host activity's
     * component.
     */
    @dagger.Module(subcomponents = FragmentC.class)
    interface FragmentCBuilderModule {
        /**
         * Supplies the builder returned by ActivityC's FragmentComponentBuilderEntryPoint; the
         * Fragment instance is bound on it before build().
         */
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }
}
