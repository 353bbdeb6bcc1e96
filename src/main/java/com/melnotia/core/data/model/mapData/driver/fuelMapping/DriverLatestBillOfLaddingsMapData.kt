/*
 * Converts a network response for a driver's latest bill of lading into entity objects, walking
 * down a nested tree: bill of lading, then its routes, then each route's NAFT responses, then each
 * response's fuel stations. A null nested object or list stays null, and null list elements stay
 * null in place. Along the way it adds derived values: enums from integer codes, Jalali date
 * strings, and a plaque number split into parts.
 */
package com.melnotia.core.data.model.mapData.driver.fuelMapping

import com.melnotia.core.data.enums.BillOfLadingsState
import com.melnotia.core.data.enums.DocumentType
import com.melnotia.core.data.model.entity.driver.fuel.BillOfLadingRoutesItemEntity
import com.melnotia.core.data.model.entity.driver.fuel.DriverBillOfLadingEntity
import com.melnotia.core.data.model.entity.driver.fuel.DriverLatestBillOfLadingsEntity
import com.melnotia.core.data.model.entity.driver.fuel.FuelStationsItemEntity
import com.melnotia.core.data.model.entity.driver.fuel.NAFTResponsesItemEntity
import com.melnotia.core.network.model.driver.fuel.ResponseBillOfLading
import com.melnotia.core.network.model.driver.fuel.ResponseBillOfLadingRoutesItem
import com.melnotia.core.network.model.driver.fuel.ResponseDriverLatestBillOfLadings
import com.melnotia.core.network.model.driver.fuel.ResponseFuelStationsItem
import com.melnotia.core.network.model.driver.fuel.ResponseNAFTResponsesItem
import com.melnotia.core.utils.persianDate.PersianDateUtils

/**
 * A null bill of lading stays null; the status integer becomes a BillOfLadingsState.
 */
fun ResponseDriverLatestBillOfLadings.asEntity(): DriverLatestBillOfLadingsEntity {
    return DriverLatestBillOfLadingsEntity(
        status = BillOfLadingsState.fromInt(status),
        nextAllowedRouteType = nextAllowedRouteType,
        billOfLading = billOfLading?.asEntity()
    )

}

/**
 * The arguments are positional, so their order must match the DriverBillOfLadingEntity constructor
 * exactly. issueDateTime is passed twice: once raw and once converted whole to Jalali, without the
 * fraction trimming used for route times.
 */
fun ResponseBillOfLading.asEntity() = DriverBillOfLadingEntity(
    vehicleVID,
    senderProvinceCode,
    receiverFullName,
    firstDriverSmartCardNumber,
    createdTime,
    routeStatusName,
    productName,
    receiverTerminalName,
    routeStatusDisplayName,
    ruleId,
    secondDriverNationalCode,
    billOfLadingRoutes?.asEntityList(),
    senderFullName,
    routeStatus ,
    companyName ,
    bOLSerial ,
    senderTerminalName,
    splitPlaqueNumber(vehiclePlaqueNumber),
    vehiclePlaqueSerial,
    receiverProvinceCode,
    firstDriverNationalCode,
    firstDriverFullName,
    bOLId,
    trackingCode,
    receiverNationalCode,
    distance,
    vehicleSmartCardNumber,
    senderProvinceName,
    senderNationalCode,
    secondDriverSmartCardNumber,
    bOLNumber,
    receiverProvinceName,
    senderTerminalCode,
    receiverTerminalCode,
    userId,
    senderTerminalFullName,
    secondDriverFullName,
    id,
    receiverTerminalFullName,
    companyCode,
    issueDateTime,
    PersianDateUtils.serverDateTimeToJalali(issueDateTime),
    DocumentType.fromInt(documentType),
    documentTypeName,
    documentTypeDisplayName
)



/**
 * The three List asEntityList overloads erase to the same JVM signature, so each needs its own
 * JvmName to compile. map keeps the list size, and a null element maps to null at the same index.
 */
@JvmName("ResponseBillOfLadingRoutesItem")
fun List<ResponseBillOfLadingRoutesItem?>.asEntityList() = map { it?.asEntity() }

/**
 * The arguments are positional, so their order must match the BillOfLadingRoutesItemEntity
 * constructor. Before Jalali conversion, start and end times are cut at the first '.', so a
 * fractional-seconds suffix like ".123" is dropped. A string with no '.' is passed whole.
 */
private fun ResponseBillOfLadingRoutesItem.asEntity() = BillOfLadingRoutesItemEntity(
    createdTime ,
    routeStatusName ,
    routeStatusDisplayName,
    receiverTerminalName,
    routeStatus ,
    routeTypeId ,
    billOfLadingId,
    startDateTime ,
    senderTerminalName ,
    senderTerminalCode ,
    receiverTerminalId  ,
    receiverTerminalCode ,
    endDateTime,
    senderTerminalFullName,
    nAFTResponses?.asEntityList() ,
    id ,
    routeTypeName  ,
    routeTypeCode  ,
    receiverTerminalFullName  ,
    senderTerminalId,
    if (startDateTime != null) PersianDateUtils.serverDateTimeToJalali(startDateTime?.substringBefore(".")) else null,
    if (endDateTime != null) PersianDateUtils.serverDateTimeToJalali(endDateTime?.substringBefore(".")) else null
)
/**
 * Gets a distinct JvmName for the same erasure reason as the routes overload.
 */
@JvmName("ResponseNAFTResponsesItem")
fun List<ResponseNAFTResponsesItem?>.asEntityList() = map { it?.asEntity() }

@Suppress("unused")
fun ResponseNAFTResponsesItem.asEntity(): NAFTResponsesItemEntity{
    // Named arguments here make the order of the entity's parameters irrelevant.
    return  NAFTResponsesItemEntity(
        createdTime = createdTime  ,
        routeStatusName = routeStatusName ,
        naftResposeActiveGS = naftResposeActiveGS,
        description = description ,
        naftResposeReasonTypeName = naftResposeReasonTypeName ,
        billOfLadingRouteId=billOfLadingRouteId,
        routeStatusDisplayName = routeStatusDisplayName ,
        naftResposeReasonTypeDisplayName=naftResposeReasonTypeDisplayName ,
        fuelStations = fuelStations?.asEntityList() ,
        id=id,
        routeStatus=routeStatus,
        naftResposeReasonType=naftResposeReasonType

    )

}


/**
 * Gets a distinct JvmName for the same erasure reason as the other overloads.
 */
@JvmName("ResponseFuelStationsItem")
fun List<ResponseFuelStationsItem?>.asEntityList() = map { it?.asEntity() }

@Suppress("unused")
fun ResponseFuelStationsItem.asEntity(): FuelStationsItemEntity{
    return  FuelStationsItemEntity(
        status=status,
        fuelStationTypeDisplayName=fuelStationTypeDisplayName ,
        createdTime = createdTime  ,
        gEOLocation = gEOLocation ,
        fuelStationType = fuelStationType,
        latitude = latitude,
        code = code ,
        longitude =longitude,
        fuelStationTypeName=fuelStationTypeName,
        name = name ,
        region =region,
        id=id,
        district =district
    )

}



/**
 * For "12A34567", the first letter is 'A', part one is "12", and part two is substring(3, 6) =
 * "345". The letter is taken from wherever it first appears, while the number parts use fixed
 * positions.
 */
fun splitPlaqueNumber(rawNumber: String?): PlaqueNumber?{
    if (rawNumber == null) return null
    return try {
        PlaqueNumber(
            alphabetLabel = rawNumber.first(Char::isLetter).toString(),
            partOneNumber = rawNumber.take(2),
            partTwoNumber = rawNumber.substring(3, 6)
        )
    } catch (e: Exception) {
        // No letter in the number (or too short for the lettered format): use the letterless format
        try {
            // Reached when first() finds no letter or the string is shorter than six characters.
            // For "1234567", part one is "12" and part two is substring(2, 5) = "345".
            PlaqueNumber(
                alphabetLabel = "--",
                partOneNumber = rawNumber.take(2),
                partTwoNumber = rawNumber.substring(2, 5)
            )
        } catch (e: Exception) {
            // Reached when the string is shorter than five characters, for example "1234", so the
            // plaque number becomes null.
            null
        }
    }
}
