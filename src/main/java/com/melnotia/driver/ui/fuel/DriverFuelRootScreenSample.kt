package com.melnotia.driver.ui.fuel

import androidx.compose.runtime.Composable
import com.melnotia.core.data.model.entity.driver.fuel.BillOfLadingRoutesItemEntity
import com.melnotia.core.data.model.entity.driver.fuel.DriverBillOfLadingEntity
import com.melnotia.core.data.model.entity.driver.fuel.FuelStationsItemEntity
import com.melnotia.core.data.model.entity.driver.fuel.NAFTResponsesItemEntity
import com.melnotia.core.data.model.mapData.driver.fuelMapping.PlaqueNumber
import com.melnotia.core.utils.persianDate.PersianDateUtils

// Fuel root screen filled with a fixed bill of lading; every callback does nothing.
@Composable
fun DriverFuelRootScreenSample() {
    // The fuel root's stateless DriverFuelRoot is private to its file; for a bill of lading in the
    // HasNewOne state it draws HasNewOneBillOfLadingScreen, which is called here directly.
    HasNewOneBillOfLadingScreen(
                billOfLadingEntity = DriverBillOfLadingEntity(
                    "1000001005576651192003896",
                    45,
                    "شرکت نمونه",
                    2877001,
                    "2026-02-11T07:57:10.0994596Z",
                    "Start",
                    "خاک مصالح ساختمانی معدنی",
                    "جاجرم",
                    "شروع",
                    "R0702",
                    "0000000001",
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
                                    "2026-02-11T08:03:22.1985334Z",
                                    "Start",
                                    "3337,526,538,3797,4051,1212,1214,1215,1220,1222,2056,2360,2766,3722,4868,1235,1237,1247,2295,2980,3293,3819,4142,4338,4469,4481,4498,4524,3769,3771,3772,2342,2344,3555,3983,4743,3415,3420,3860,1866,1878,1885,1887,1896,1902,1914,1916,2184,2287,2758,2850,3290,3550,3655,3684,3689,3737,4259,4260,4713",
                                    "",
                                    "Ok",
                                    "d083d2e6-6369-4b9c-935c-98eceb236f83",
                                    "شروع",
                                    "بارنامه بدون مشکل ثبت شده است.",
                                    listOf(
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
                                    " d5638123 -9142 - 4 c01 -b98e - 90341f a6ce62 ",
                                    1,
                                    0
                                )
                            ),
                            " d083d2e6 -6369 - 4 b9c -935 c -98e ceb236f83 ",
                            "پیمایش اصلی",
                            0,
                            "استان خراسان شمالی / جاجرم",
                            "6aad4ecb-1725-473a-92c1-9a1a7973314d"
                        )
                    ),
                    "نمونه  ",
                    1,
                    "حمل و نقل نمونه",
                    "14/1404",
                    "کرمان",
                    PlaqueNumber("26", "ع", "22", "761"),
                    "26",
                    32,
                    "0000000002",
                    "راننده نمونه",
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
                    "شخص نمونه",
                    "74484d71-872e-452a-8150-b3379229936c",
                    "استان خراسان شمالی / جاجرم",
                    4500649,
                    "2026-02-10T13:02:33.0000000Z",
                    PersianDateUtils.serverDateTimeToJalali("2026-02-10T13:02:33.0000000Z")
                ),
        onStartBillOfLadingButtonClicked = {}
    )
}
