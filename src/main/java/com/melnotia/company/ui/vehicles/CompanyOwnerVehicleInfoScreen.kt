/*
 * Shows a company owner's document overview for one vehicle as a modal bottom sheet.
 * CompanyOwnerVehicleInfoScreen starts the count loads through the view model once, choosing the
 * document kinds by vehicle type. It collects the four count flows, replaces null counts with
 * zero, and passes plain states and click lambdas to VehicleInfoModalDialog. The dialog draws
 * fixed GPS and details cards, one tile per document kind for that vehicle type plus a fuel tile,
 * and a retry view when that type's counts failed. A tile click either navigates through a caller
 * lambda or posts a warning text on RxBus.
 */
package com.melnotia.company.ui.vehicles

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.hwangjr.rxbus.RxBus
import com.melnotia.company.ui.vehicles.viewModels.CompanyOwnerVehicleInfoViewModel
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.enums.VehicleType
import com.melnotia.core.data.model.DocumentYearModel
import com.melnotia.core.data.model.FuelYearModel
import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehiclesItemEntity
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.BottomSheetDialogTitleComponent
import com.melnotia.core.ui.components.v2.document.DocumentRootItemScreen
import com.melnotia.core.ui.components.v2.document.VehicleDetailsCard
import com.melnotia.core.ui.components.v2.document.VehicleGpsTrackerStatusCard
import com.melnotia.driversinquiryapp.company.R
import com.melnotia.driversinquiryapp.core.R as CoreR

/**
 * Owns the view model and turns each navigation callback into a no-argument lambda that captures
 * vehicleItem, so the dialog never handles the entity itself. The smart card number passed to
 * every calendar screen comes from vehicleItem, not from the view model.
 */
@Composable
fun CompanyOwnerVehicleInfoScreen(
    viewModel: CompanyOwnerVehicleInfoViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToCompanyOwnerVehicleGeoTrackerStatusDetails: (vehicleItem: OwnerVehiclesItemEntity) -> Unit,
    navigateToCompanyOwnerVehicleDetailsScreen: (vehicleItem: OwnerVehiclesItemEntity) -> Unit,
    navigateToCompanyOwnerBofCalendarScreen: (
        documents: List<DocumentYearModel>,
        smartCardID: String
    ) -> Unit,
    navigateToCompanyOwnerStatementCalendarScreen: (
        documents: List<DocumentYearModel>,
        smartCardID: String
    ) -> Unit,
    navigateToCompanyOwnerCMRCalendarScreen: (
        documents: List<DocumentYearModel>,
        smartCardID: String
    ) -> Unit,
    navigateToCompanyOwnerFuelConsumeCalendarScreen: (
        documents: List<FuelYearModel>,
        smartCardID: String
    ) -> Unit,
    vehicleItem: OwnerVehiclesItemEntity
) {

    // Each flow is collected only while the lifecycle is at least STARTED, and every new status or
    // count recomposes the dialog below.
    val bofListCountState by viewModel.getBofListCountState().collectAsStateWithLifecycle()
    val statementCalendarCountState by viewModel.getStatementCalendarCountState().collectAsStateWithLifecycle()
    val cmrCalendarCountState by viewModel.getCmrCalendarCountState().collectAsStateWithLifecycle()
    val fuelConsumeListCountState by viewModel.getFuelConsumeListCountState().collectAsStateWithLifecycle()

    // The constant key runs this block once when the screen enters composition, not on
    // recomposition, so a different vehicleItem passed to the same composition does not reload.
    // Smart card and vehicle type are set before any list request is issued.
    LaunchedEffect("getBofList") {
        with(viewModel) {
            setVehicleSmartCard(vehicleItem.smartCardNumber)
            setVehicleType(vehicleItem.vehicleType.value)
            // Freighter requests BOF and CMR counts, Passenger requests statements, and any other
            // type requests neither; the fuel request after the branch runs for every type.
            if (vehicleItem.vehicleType == VehicleType.Freighter) {
                getBofCalendarList()
                getCmrCalendarList()
            } else if (vehicleItem.vehicleType == VehicleType.Passenger) {
                getStatementCalendarList()
            }
            getFuelConsumeCalendarList()
        }
    }

    // Null counts become 0 or 0.0 here, so the dialog's null checks never see null from this
    // caller; for example, LOADING with data null arrives as LOADING with 0. The calendar lambdas
    // call getBofList(), getStatementList(), getCmrList() and getFuelConsumeList() at click time,
    // so they hand over whatever the view model holds at that moment.
    VehicleInfoModalDialog(
        onDismissDialog = { navigateUp() },
        navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
        refreshData = {
            if (vehicleItem.vehicleType == VehicleType.Freighter) {
                // Repeats the type-based requests of the launch block but does not set smart card
                // or type again, so it depends on the values set on entry.
                viewModel.getBofCalendarList()
                viewModel.getCmrCalendarList()
            } else if (vehicleItem.vehicleType == VehicleType.Passenger) {
                viewModel.getStatementCalendarList()
            }
            viewModel.getFuelConsumeCalendarList()
        },
        vehicleType = vehicleItem.vehicleType,
        bofCalendarCountState = UIState(bofListCountState.status, bofListCountState.data ?: 0),
        statementCalendarCountState = UIState(statementCalendarCountState.status, statementCalendarCountState.data ?: 0),
        cmrCalendarCountState = UIState(cmrCalendarCountState.status, cmrCalendarCountState.data ?: 0),
        fuelConsumeListCountState = UIState(fuelConsumeListCountState.status, fuelConsumeListCountState.data ?: 0.0),
        navigateToCompanyOwnerVehicleGPSStatusTrackerDetails = {
            navigateToCompanyOwnerVehicleGeoTrackerStatusDetails(
                vehicleItem
            )
        },
        navigateToCompanyOwnerVehicleDetailsScreen = {
            navigateToCompanyOwnerVehicleDetailsScreen(
                vehicleItem
            )
        },
        navigateToCompanyOwnerBofCalendarScreen = {
            navigateToCompanyOwnerBofCalendarScreen(
                viewModel.getBofList(),
                vehicleItem.smartCardNumber
            )
        },
        navigateToCompanyOwnerStatementCalendarScreen = {
            navigateToCompanyOwnerStatementCalendarScreen(
                viewModel.getStatementList(),
                vehicleItem.smartCardNumber
            )
        },
        navigateToCompanyOwnerCMRCalendarScreen = {
            navigateToCompanyOwnerCMRCalendarScreen(
                viewModel.getCmrList(),
                vehicleItem.smartCardNumber
            )
        },
        navigateToCompanyOwnerFuelConsumeCalendarScreen = {
            navigateToCompanyOwnerFuelConsumeCalendarScreen(
                viewModel.getFuelConsumeList(),
                vehicleItem.smartCardNumber
            )
        }
    )
}

/**
 * Takes every value and action as a parameter, so it can be driven without the view model;
 * dismiss, logout and refresh default to empty lambdas.
 */
@Composable
fun VehicleInfoModalDialog(
    onDismissDialog: () -> Unit = {},
    navigateToLogOutDialogScreen: () -> Unit = {},
    refreshData: () -> Unit = {},
    vehicleType: VehicleType,
    bofCalendarCountState: UIState<Int>,
    statementCalendarCountState: UIState<Int>,
    cmrCalendarCountState: UIState<Int>,
    fuelConsumeListCountState: UIState<Double>,
    navigateToCompanyOwnerVehicleGPSStatusTrackerDetails: () -> Unit,
    navigateToCompanyOwnerVehicleDetailsScreen: () -> Unit,
    navigateToCompanyOwnerBofCalendarScreen: () -> Unit,
    navigateToCompanyOwnerStatementCalendarScreen: () -> Unit,
    navigateToCompanyOwnerCMRCalendarScreen: () -> Unit,
    navigateToCompanyOwnerFuelConsumeCalendarScreen: () -> Unit
) {
    // Used only to resolve warning strings on click; with no Activity, the safe calls pass null as
    // the RxBus payload.
    val context = (LocalActivity.current as Activity?)
    // With skipPartiallyExpanded the sheet opens fully expanded and has no half-height state.
    val modalBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // Swiping the sheet away or tapping outside it calls onDismissDialog, which the screen maps to
    // navigateUp.
    ModalBottomSheet(
        modifier = Modifier,
        onDismissRequest = { onDismissDialog() },
        sheetState = modalBottomSheetState, containerColor = LocalAppColorScheme.current.surfaceCard
    ) {
        Column(modifier = Modifier.padding(horizontal = 25.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // The title's close action uses the same onDismissDialog as the sheet, so both exits
            // behave alike.
            BottomSheetDialogTitleComponent(
                title = stringResource(
                    id = R.string.company_owner_document_root_calendar_title
                ),
                onDismissDialog = onDismissDialog
            )
            Spacer(modifier = Modifier.height(28.dp))
            // The retry view appears only when all document counts requested for the vehicle type
            // are in ERROR. The fuel state is not part of this check.
            AnimatedVisibility(
                visible = if (vehicleType == VehicleType.Freighter) {
                    // Freighter shows retry only when both BOF and CMR are ERROR; with BOF ERROR
                    // and CMR SUCCESS it stays hidden.
                    bofCalendarCountState.status == Status.ERROR && cmrCalendarCountState.status == Status.ERROR
                } else if (vehicleType == VehicleType.Passenger) {
                    statementCalendarCountState.status == Status.ERROR
                } else {
                    // Any other type needs all three document states in ERROR at once.
                    bofCalendarCountState.status == Status.ERROR && statementCalendarCountState.status == Status.ERROR && cmrCalendarCountState.status == Status.ERROR
                },
                content = {
                    RetryRequestScreen(
                        onLogout = { navigateToLogOutDialogScreen() },
                        onRetry = { refreshData() }
                    )
                })
            // The GPS and details cards appear for every vehicle type and ignore all load states.
            VehicleGpsTrackerStatusCard {
                navigateToCompanyOwnerVehicleGPSStatusTrackerDetails()
            }
            VehicleDetailsCard(vehicleType = vehicleType) {
                navigateToCompanyOwnerVehicleDetailsScreen()
            }

            // Freighter gets BOF and CMR tiles, Passenger gets only the statement tile, and other
            // types get neither.
            if (vehicleType == VehicleType.Freighter) {
                // A click navigates only when status is SUCCESS and the count is not 0; a null
                // count also passes. Example: SUCCESS with 12 navigates, while SUCCESS with 0, or
                // LOADING or ERROR with any count, posts the documents-are-zero warning.
                DocumentRootItemScreen(
                    icon = CoreR.drawable.ic_document,
                    iconBackgroundColor = LocalAppColorScheme.current.accent02Primary,
                    label = stringResource(
                        id = R.string.company_owner_document_root_calendar_bof_title
                    ),
                    loadingStatusInt = bofCalendarCountState,
                    onItemClicked = {
                        if ((bofCalendarCountState.status == Status.SUCCESS) && (bofCalendarCountState.data == null || bofCalendarCountState.data != 0)) {
                            navigateToCompanyOwnerBofCalendarScreen()
                        } else {
                            // The text goes out under the RxBus_SHOW_WARNING tag to whichever
                            // subscriber is registered for it; the sheet itself draws nothing for
                            // the warning.
                            RxBus.get().post(
                                "RxBus_SHOW_WARNING",
                                context?.resources?.getString(CoreR.string.message_error_documents_are_zero)
                            )
                        }
                    }
                )
                // Same click rule as the BOF tile, applied to the CMR count.
                DocumentRootItemScreen(
                    icon = CoreR.drawable.ic_document_cmr,
                    iconBackgroundColor = LocalAppColorScheme.current.accent02Primary,
                    label = stringResource(
                        id = R.string.company_owner_document_root_calendar_cmr_title
                    ),
                    loadingStatusInt = cmrCalendarCountState,
                    onItemClicked = {
                        if ((cmrCalendarCountState.status == Status.SUCCESS) && (cmrCalendarCountState.data == null || cmrCalendarCountState.data != 0)) {
                            navigateToCompanyOwnerCMRCalendarScreen()
                        } else {
                            RxBus.get().post(
                                "RxBus_SHOW_WARNING",
                                context?.resources?.getString(CoreR.string.message_error_documents_are_zero)
                            )
                        }
                    }
                )
            }

            if (vehicleType == VehicleType.Passenger) {
                // Same click rule as the BOF tile, applied to the statement count.
                DocumentRootItemScreen(
                    icon = CoreR.drawable.ic_document_statement,
                    iconBackgroundColor = LocalAppColorScheme.current.accent02Primary,
                    label = stringResource(
                        id = R.string.company_owner_document_root_calendar_statement_title
                    ),
                    loadingStatusInt = statementCalendarCountState,
                    onItemClicked = {
                        if ((statementCalendarCountState.status == Status.SUCCESS) && (statementCalendarCountState.data == null || statementCalendarCountState.data != 0)) {
                            navigateToCompanyOwnerStatementCalendarScreen()
                        } else {
                            RxBus.get().post(
                                "RxBus_SHOW_WARNING",
                                context?.resources?.getString(CoreR.string.message_error_documents_are_zero)
                            )
                        }
                    }
                )
            }
            // The fuel tile uses loadingStatusDouble rather than loadingStatusInt because its state holds a Double total.
            // It navigates when the load is SUCCESS and the total is not exactly 0.0; a null total
            // also passes. Otherwise it posts the fuel-specific warning.
            DocumentRootItemScreen(
                icon = CoreR.drawable.ic_fuel,
                iconBackgroundColor = LocalAppColorScheme.current.primary,
                label = stringResource(
                    id = R.string.company_owner_document_root_calendar_fuel_title
                ),
                loadingStatusDouble = fuelConsumeListCountState,
                onItemClicked = {
                    if ((fuelConsumeListCountState.status == Status.SUCCESS) && fuelConsumeListCountState.data != 0.0) {
                        // From this caller the total is never null, so SUCCESS with 0.5 navigates
                        // while SUCCESS with 0.0 warns.
                        navigateToCompanyOwnerFuelConsumeCalendarScreen()
                    } else {
                        RxBus.get().post(
                            "RxBus_SHOW_WARNING",
                            context?.resources?.getString(CoreR.string.message_error_fuels_are_zero)
                        )
                    }
                }
            )
        }
    }

}

/**
 * Design-time preview; the theme block holds no content, so the preview pane shows only the
 * default background.
 */
@Preview(showBackground = true)
@Composable
fun VehicleInfoModalDialogPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {

    }
}
