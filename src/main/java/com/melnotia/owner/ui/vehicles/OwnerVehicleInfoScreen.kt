/*
 * Shows an owner's vehicle information as a bottom sheet, with document and fuel entries whose
 * counts load through the view model. The screen composable gives the view model the vehicle's
 * smart card and type, then starts the count requests that fit the vehicle type. It turns the four
 * count flows into non-null UIState values and passes them to a stateless sheet composable. A tap
 * on an entry navigates only when its count loaded with SUCCESS and is nonzero; otherwise it posts
 * a warning on RxBus. The navigation lambdas read the view model's lists at the moment of the tap,
 * so those lists are whatever the requests have filled in by then.
 */
package com.melnotia.owner.ui.vehicles

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.hwangjr.rxbus.RxBus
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
import com.melnotia.driversinquiryapp.owner.R
import com.melnotia.owner.ui.vehicles.viewModels.OwnerVehicleInfoViewModel
import com.melnotia.driversinquiryapp.core.R as CoreR

/**
 * Connects the view model to the sheet; vehicleItem decides which requests run and is handed back
 * unchanged to the details and GPS navigation callbacks.
 */
@Composable
internal fun OwnerVehicleInfoScreen(
	viewModel: OwnerVehicleInfoViewModel = hiltViewModel(),
	navigateUp: () -> Unit,
	navigateToLogOutDialogScreen: () -> Unit,
	navigateToOwnerVehicleGeoTrackerStatusDetails: (OwnerVehiclesItemEntity) -> Unit,
	navigateToOwnerVehicleDetailsScreen: (OwnerVehiclesItemEntity) -> Unit,
	navigateToOwnerBofCalendarScreen: (List<DocumentYearModel>, vehicleSmartCard: String) -> Unit,
	navigateToOwnerStatementCalendarScreen: (List<DocumentYearModel>, vehicleSmartCard: String) -> Unit,
	navigateToOwnerCMRCalendarScreen: (List<DocumentYearModel>, vehicleSmartCard: String) -> Unit,
	navigateToOwnerFuelConsumeCalendarScreen: (List<FuelYearModel>, vehicleSmartCard: String) -> Unit,
	vehicleItem: OwnerVehiclesItemEntity
) {

	// Each flow is collected only while the lifecycle is at least STARTED, and reading .value
	// further down makes this composable recompose whenever a count or status changes.
	val bofCalendarCountState = viewModel.bofListCountState.collectAsStateWithLifecycle()
	val statementCalendarCountState = viewModel.statementCalendarCountState.collectAsStateWithLifecycle()
	val cmrCalendarCountState = viewModel.cmrCalendarCountState.collectAsStateWithLifecycle()
	val fuelConsumeListCountState = viewModel.fuelConsumeListCountState.collectAsStateWithLifecycle()

	// The key is a constant string, so the block runs once when the screen enters composition and
	// does not run again if vehicleItem changes; the smart card and type are assigned before any
	// request in this block is started.
	LaunchedEffect(key1 = "getBofList") {
		viewModel.vehicleSmartCard = vehicleItem.smartCardNumber
		viewModel.vehicleType = vehicleItem.vehicleType.value
		// Freighter requests BOF and CMR counts, and Passenger requests the statement count; any
		// other type requests neither, while the fuel request runs for every type.
		if (vehicleItem.vehicleType == VehicleType.Freighter) {
			viewModel.getBofCalendarList()
			viewModel.getCmrCalendarList()
		}
		else if (vehicleItem.vehicleType == VehicleType.Passenger)
			viewModel.getStatementCalendarList()
		viewModel.getFuelConsumeCalendarList()
	}

	// refreshData repeats the same type branching as the launch effect, so Retry re-requests
	// exactly what was first loaded. A null count becomes zero and the status is kept, so
	// UIState(LOADING, null) reaches the sheet as UIState(LOADING, 0).
	VehicleInfoModalDialog(
		onDismissDialog = { navigateUp() },
		refreshData = {
			if (vehicleItem.vehicleType == VehicleType.Freighter) {
				// The Freighter refresh re-requests both of its counts, BOF and CMR.
				viewModel.getBofCalendarList()
				viewModel.getCmrCalendarList()
			}
			else if (vehicleItem.vehicleType == VehicleType.Passenger)
				viewModel.getStatementCalendarList()
			viewModel.getFuelConsumeCalendarList()
		},
		navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
		vehicleType = vehicleItem.vehicleType,
		bofCalendarCountState = UIState(bofCalendarCountState.value.status, bofCalendarCountState.value.data ?: 0),
		statementCalendarCountState = UIState(statementCalendarCountState.value.status, statementCalendarCountState.value.data ?: 0),
		cmrCalendarCountState = UIState(cmrCalendarCountState.value.status, cmrCalendarCountState.value.data ?: 0),
		fuelConsumeListCountState = UIState(fuelConsumeListCountState.value.status, fuelConsumeListCountState.value.data ?: 0.0),
		navigateToVehicleGeoTrackerStatusDetails = {
			navigateToOwnerVehicleGeoTrackerStatusDetails(vehicleItem)
		},
		navigateToVehicleDetails = {
			navigateToOwnerVehicleDetailsScreen(vehicleItem)
		},
		navigateToOwnerBofCalendarScreen = {
			navigateToOwnerBofCalendarScreen(viewModel.bofList, vehicleItem.smartCardNumber)
		},
		navigateToOwnerStatementCalendarScreen = {
			navigateToOwnerStatementCalendarScreen(viewModel.statementList, vehicleItem.smartCardNumber)
		},
		navigateToOwnerCMRCalendarScreen = {
			navigateToOwnerCMRCalendarScreen(viewModel.cmrList, vehicleItem.smartCardNumber)
		},
		navigateToOwnerFuelConsumeCalendarScreen = {
			navigateToOwnerFuelConsumeCalendarScreen(viewModel.fuelConsumeList, vehicleItem.smartCardNumber)
		}
	)
}


/**
 * Holds no state of its own: every count and action arrives as a parameter, which lets the preview
 * below render it with fixed values.
 */
@Composable
internal fun VehicleInfoModalDialog(
	onDismissDialog: () -> Unit = {},
	refreshData: () -> Unit = {},
	navigateToLogOutDialogScreen: () -> Unit,
	vehicleType: VehicleType,

	bofCalendarCountState: UIState<Int>,
	statementCalendarCountState: UIState<Int>,
	cmrCalendarCountState: UIState<Int>,
	fuelConsumeListCountState: UIState<Double>,

	navigateToVehicleGeoTrackerStatusDetails: () -> Unit,
	navigateToVehicleDetails: () -> Unit,

	navigateToOwnerBofCalendarScreen: () -> Unit,
	navigateToOwnerStatementCalendarScreen: () -> Unit,
	navigateToOwnerCMRCalendarScreen: () -> Unit,
	navigateToOwnerFuelConsumeCalendarScreen: () -> Unit,
) {

	// This is null when the sheet is not hosted in an Activity, for example in a preview, so
	// resource lookups below use safe calls.
	val context = LocalActivity.current

	// With skipPartiallyExpanded set to true, the sheet opens fully expanded. Swiping it away or
	// tapping the scrim calls onDismissDialog, which the screen turns into navigateUp.
	ModalBottomSheet(
		containerColor = LocalAppColorScheme.current.surfaceCard,
		onDismissRequest = { onDismissDialog() },
		sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
		modifier = Modifier
	) {

		Column(
			modifier = Modifier
				.padding(horizontal = 25.dp),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.CenterHorizontally
		) {

			BottomSheetDialogTitleComponent(
				title = stringResource(id = R.string.owner_document_root_calendar_title),
				onDismissDialog = onDismissDialog
			)

			Spacer(modifier = Modifier.height(28.dp))

			// Retry is offered only when every document count request has failed
			AnimatedVisibility(
				visible = (vehicleType == VehicleType.Freighter && bofCalendarCountState.status == Status.ERROR && cmrCalendarCountState.status == Status.ERROR) || (vehicleType == VehicleType.Passenger && statementCalendarCountState.status == Status.ERROR)
			) {
				// Fuel status is not part of the visibility test, so a fuel error on its own keeps
				// Retry hidden, and a vehicle that is neither Freighter nor Passenger never shows
				// it.
				RetryRequestScreen(
					onLogout = { navigateToLogOutDialogScreen() },
					onRetry = { refreshData() },
				)
			}

			// The GPS tracker card and the details card appear for every vehicle type, above the
			// document entries.
			VehicleGpsTrackerStatusCard(
				navigateToVehicleGPSStatusTrackerDetails = navigateToVehicleGeoTrackerStatusDetails,
			)

			VehicleDetailsCard(
				navigateToVehicleDetails = navigateToVehicleDetails,
				vehicleType = vehicleType
			)


			// Freighter vehicles list BOF and CMR entries; their counts only hold real values when
			// the Freighter branch of the screen ran.
			if (vehicleType == VehicleType.Freighter) {

				// A tap navigates only on SUCCESS with a nonzero count: SUCCESS with 3 opens the
				// BOF calendar, while SUCCESS with 0, LOADING or ERROR posts the zero-documents
				// warning.
				DocumentRootItemScreen(
					icon = CoreR.drawable.ic_document,
					iconBackgroundColor = LocalAppColorScheme.current.accent02Primary,
					label = stringResource(id = R.string.owner_document_root_calendar_bof_title),
					loadingStatusInt = bofCalendarCountState,
					onItemClicked = {
						if (bofCalendarCountState.status == Status.SUCCESS && (bofCalendarCountState.data as Int?) != 0) {
							navigateToOwnerBofCalendarScreen()
						}
						else {
							// Posts under the "RxBus_SHOW_WARNING" tag; when context is null, the
							// message argument is null as well, because of the safe calls.
							RxBus.get().post("RxBus_SHOW_WARNING",
								context?.resources?.getString(CoreR.string.message_error_documents_are_zero)
							)
						}
					}
				)

				// Follows the same rule as BOF, but checks the CMR count and opens the CMR
				// calendar.
				DocumentRootItemScreen(
					icon = CoreR.drawable.ic_document_cmr,
					iconBackgroundColor = LocalAppColorScheme.current.accent02Primary,
					label = stringResource(id = R.string.owner_document_root_calendar_cmr_title),
					loadingStatusInt = cmrCalendarCountState,
					onItemClicked = {
						if (cmrCalendarCountState.status == Status.SUCCESS && (cmrCalendarCountState.data as Int?) != 0) {
							navigateToOwnerCMRCalendarScreen()
						}
						else {
							RxBus.get().post("RxBus_SHOW_WARNING",
								context?.resources?.getString(CoreR.string.message_error_documents_are_zero)
							)
						}
					}
				)

			}

			// Passenger vehicles get the statement entry instead of BOF and CMR.
			if (vehicleType == VehicleType.Passenger) {

				// A tap opens the statement calendar only when the statement count is SUCCESS and
				// nonzero; otherwise it posts the same zero-documents warning.
				DocumentRootItemScreen(
					icon = CoreR.drawable.ic_document_statement,
					iconBackgroundColor = LocalAppColorScheme.current.accent02Primary,
					label = stringResource(id = R.string.owner_document_root_calendar_statement_title),
					loadingStatusInt = statementCalendarCountState,
					onItemClicked = {
						if (statementCalendarCountState.status == Status.SUCCESS && (statementCalendarCountState.data as Int?) != 0) {
							navigateToOwnerStatementCalendarScreen()
						}
						else {
							RxBus.get().post("RxBus_SHOW_WARNING",
								context?.resources?.getString(CoreR.string.message_error_documents_are_zero)
							)
						}
					}
				)

			}

			// The fuel entry appears for every type and passes its Double count through
			// loadingStatusDouble. It is compared against 0.0, so SUCCESS with 12.5 navigates,
			// while 0.0 or a non-SUCCESS status posts the fuel-specific warning.
			DocumentRootItemScreen(
				loadingStatusDouble = fuelConsumeListCountState,
				icon = CoreR.drawable.ic_fuel,
				iconBackgroundColor = LocalAppColorScheme.current.primary,
				label = stringResource(id = R.string.owner_document_root_calendar_fuel_title),
				onItemClicked = {
					if (fuelConsumeListCountState.status == Status.SUCCESS && (fuelConsumeListCountState.data as Double?) != 0.0)
						navigateToOwnerFuelConsumeCalendarScreen()
					else RxBus.get().post("RxBus_SHOW_WARNING", context?.resources?.getString(CoreR.string.message_error_fuels_are_zero))
				}
			)

		}
	}
}

/**
 * Renders a Passenger sheet with every count LOADING and no-op callbacks; in this state each tap
 * falls through to the warning post.
 */
@PreviewLightDark
@Composable
internal fun VehicleInfoModalDialogPreview(modifier: Modifier = Modifier) {
	DriversInquiryAppTheme {

		VehicleInfoModalDialog(
			navigateToLogOutDialogScreen = {},
			vehicleType = VehicleType.Passenger,
			bofCalendarCountState = UIState(Status.LOADING, 0),
			cmrCalendarCountState = UIState(Status.LOADING, 0),
			statementCalendarCountState = UIState(Status.LOADING, 0),
			fuelConsumeListCountState = UIState(Status.LOADING, 0.0),
			navigateToVehicleGeoTrackerStatusDetails = {},
			navigateToVehicleDetails = {},
			navigateToOwnerBofCalendarScreen = {},
			navigateToOwnerStatementCalendarScreen = {},
			navigateToOwnerCMRCalendarScreen = {},
			navigateToOwnerFuelConsumeCalendarScreen = {}
		)

	}
}
