/*
 * Holds three composable lambdas for the empty-truck fuel screen as single shared instances on one
 * object. Two are built through composableLambdaInstance from singleton bodies, each under a fixed
 * integer key, and cast to the function shape their callers invoke: one takes an
 * AnimatedVisibilityScope plus the Composer and an Int, the other only the Composer and an Int.
 * The third is a plain composable that gives PathWithEmptyTruck a fully built
 * DriverLatestBillOfLadingsEntity wrapped by UIState.none. It also passes a plate number, two
 * selected cities and a remembered selected-city state, and leaves every callback as a no-op. The
 * three values share no state, and none needs another to be read first.
 */
package com.melnotia.driver.ui.fuel

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.BillOfLadingsState
import com.melnotia.core.data.model.entity.driver.fuel.BillOfLadingRoutesItemEntity
import com.melnotia.core.data.model.entity.driver.fuel.DriverBillOfLadingEntity
import com.melnotia.core.data.model.entity.driver.fuel.DriverLatestBillOfLadingsEntity
import com.melnotia.core.data.model.entity.driver.fuel.FuelStationsItemEntity
import com.melnotia.core.data.model.entity.driver.fuel.NAFTResponsesItemEntity
import com.melnotia.core.data.model.mapData.driver.fuelMapping.PlaqueNumber
import com.melnotia.core.utils.persianDate.PersianDateUtils

/**
 * Because this is an object, its properties are initialised once, when the object is first used.
 * The same lambda instances are then handed to every caller, so composing the screen does not
 * build new lambda objects on each pass.
 */
object `ComposableSingletons$DriverFuelWithEmptyTruckScreenKt` {

	/**
	 * Wraps the singleton body in a composable lambda under key 1597458076 with the tracked flag
	 * set to false. The cast exposes it as a three-argument function, so it can be passed where
	 * content receives an AnimatedVisibilityScope, while the Compose runtime supplies the Composer
	 * and the Int change flags on each call.
	 */
	internal val lambda_1: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
		composableLambdaInstance(
			1597458076,
			false,
			`ComposableSingletons$DriverFuelWithEmptyTruckScreenKt$1`.INSTANCE,
		) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>
	/**
	 * Built the same way as lambda_1 but under its own key, and cast to the two-argument shape of
	 * a composable with no parameters of its own. Callers pass only the Composer and the Int
	 * flags, so no scope receiver is available inside this body.
	 */
	internal val lambda_2: Function2<Composer, Int, Unit> =
		composableLambdaInstance(
			308440578,
			false,
			`ComposableSingletons$DriverFuelWithEmptyTruckScreenKt$2`.INSTANCE,
		) as Function2<Composer, Int, Unit>

	// Renders the empty-truck path screen with fixed sample bill-of-lading data
	internal val lambda_3: @Composable () -> Unit = {
		val plaqueNumber =
			PlaqueNumber(part1 = "26", word = "ع", part2 = "22", partIran = "761")
		val selectedProvinces = listOf(
			SelectedCityData("1", "ارومیه", "آذربایجان غربی", false, 32.25258, 63.363696),
			SelectedCityData("۲", "سلماس", "آذربایجان غربی", true, 32.25258, 63.363696),
		)
		PathWithEmptyTruck(
			onTopAppBarActions = {},
			loadingsValue = UIState
				.Companion
				.none(
					data = DriverLatestBillOfLadingsEntity(
						status = BillOfLadingsState.HasCompleted,
						latestActionCode = 2,
						billOfLadingData = DriverBillOfLadingEntity(
							"1000001005576651192003896",
							45,
							"گروه صنعتی نمونه",
							2877001,
							"2026-02-11T07:57:10.0994596Z",
							"Start",
							"خاک مصالح ساختمانی معدنی",
							"جاجرم",
							"شروع",
							"R0702",
							"0012345678",
							listOf(
								BillOfLadingRoutesItemEntity(
									"2026-02-11T08:03:22.1327744Z",
									"Start",
									"شروع",
									"جاجرم",
									1,
									"7b9c06ec-1e3b-46b7-826e-d8810d542ce4",
									"74484d71-872e-452a-8150-b3379229936c",
									"2026-02-10T13:30:02.0000000Z",
									"کرمان",
									"45310000",
									"d41e21c8-4988-4876-b9e3-abbcfc4cf79f",
									"32320000",
									null,
									"استان کرمان / کرمان",
									listOf(
										NAFTResponsesItemEntity(
											ForecastDate = "2026-02-11T08:03:22.1985334Z",
											ForecastType = "Start",
											IntransitGoods = "3337,526,538,3797,4051,1212,1214,1215,1220,1222,2056,2360,2766,3722,4868,1235,1237,1247,2295,2980,3293,3819,4142,4338,4469,4481,4498,4524,3769,3771,3772,2342,2344,3555,3983,4743,3415,3420,3860,1866,1878,1885,1887,1896,1902,1914,1916,2184,2287,2758,2850,3290,3550,3655,3684,3689,3737,4259,4260,4713",
											StateCodeTitle = "",
											WsStatus = "Ok",
											ForecastWsReferralId = "d083d2e6-6369-4b9c-935c-98eceb236f83",
											RouteDetail = "شروع",
											RouteTitle = "بارنامه بدون مشکل ثبت شده است.",
											RestrictedGoodsInProvinces = listOf(
												FuelStationsItemEntity(
													1,
													"نفتگاز",
													"2024-08-27T14:45:26.7730000Z",
													"58.16414700,34.01551300",
													1,
													34.015513,
													"3983",
													58.164147,
													"GasOil",
													"جایگاه سه ستاره سهیل",
													"خراسان جنوبی",
													"014a4db6-4bcd-4538-8b49-03c781184255",
													"فردوس"
												),
												FuelStationsItemEntity(
													1,
													"نفتگاز",
													"2024-08-27T14:45:26.7730000Z",
													"57.81454700,33.76477100",
													1,
													33.764771,
													"4743",
													57.814547,
													"GasOil",
													"جایگاه کـیـانـی",
													"خراسان جنوبی",
													"3f028885-ab82-4d04-b82d-04b50d1e13c8",
													"فردوس"
												)
											),
											ForecastSysId = " d5638123 -9142 - 4 c01 -b98e - 90341f a6ce62 ",
											Consumption = 1,
											TankCapacity = 0
										)
									),
									" d083d2e6 -6369 - 4 b9c -935 c -98e ceb236f83 ",
									"پیمایش اصلی",
									0,
									"استان خراسان شمالی / جاجرم",
									"6aad4ecb-1725-473a-92c1-9a1a7973314d"
								),
							),
							"صنعتی نمونه  ",
							1,
							"باربری نمونه",
							"14/1404",
							"کرمان",
							plaqueNumber,
							"26",
							32,
							"0087654321",
							"حسن کریمی",
							"429825025",
							"140437539262111429825025",
							"10860294339",
							1015,
							3412250,
							"کرمان",
							"10860294339",
							1285298,
							"3753926",
							"خراسان شمالی",
							45310000,
							32320000,
							"fcf36cb7-f77c-45f7-b35b-15d2534dbe3e",
							"استان کرمان / کرمان",
							"مهدی رستمی",
							"74484d71-872e-452a-8150-b3379229936c",
							"استان خراسان شمالی / جاجرم",
							4500649,
							"2026-02-10T13:02:33.0000000Z",
							PersianDateUtils.serverDateTimeToJalali("2026-02-10T13:02:33.0000000Z")
						)

					)
				),
			selectedCity = remember {
				// remember keeps this MutableState for as long as this lambda stays in the
				// composition, so a value written into selectedCity survives later recompositions
				// instead of resetting to this initial string. The initial string names the same
				// city and province as the first selectedProvinces entry.
				mutableStateOf("استان آذربایجان غربی/ارومیه")
			},
			selectedProvinces = selectedProvinces,
			vinMyGasDashboardOnNavigation = {},
			onCityDialog = {},
			launchGasFarw = {},
			detailedSelectedFormWorkItems = { _, _ -> },
			showBillOfLadingBottomSheet = {},
			onShowDialogFilterForFarw = {},
		)
	}
}
