/*
 * Converts a driver's recent-documents network response into data-layer entities through asEntity
 * extension functions. The top-level mapper hands each section to its own mapper, so data flows
 * from ResponseRecentDocuments down to three independent sub-mappers that share no state and need
 * no call order. Most fields are copied one-to-one by named argument. The exceptions are the issue
 * and sign dates, which pass through PersianDateUtils.recentTransportDateTime, and a few CMR
 * fields whose names change case.
 */
package com.melnotia.core.data.model.mapData.driver

import com.melnotia.core.data.model.entity.driver.DriverRecentDocumentsEntity
import com.melnotia.core.data.model.entity.driver.RecentBOFDetailsEntity
import com.melnotia.core.data.model.entity.driver.RecentCMRDetailsEntity
import com.melnotia.core.data.model.entity.driver.RecentStatementDetailsEntity
import com.melnotia.core.network.model.driver.ResponseRecentBOFDetails
import com.melnotia.core.network.model.driver.ResponseRecentCMRDetails
import com.melnotia.core.network.model.driver.ResponseRecentDocuments
import com.melnotia.core.network.model.driver.ResponseRecentStatementDetails
import com.melnotia.core.utils.persianDate.PersianDateUtils

/**
 * Each section is mapped with a safe call, so a section absent from the response becomes a null
 * field on the entity rather than an error, and the other sections are still mapped.
 */
fun ResponseRecentDocuments.asEntity(): DriverRecentDocumentsEntity {
    return DriverRecentDocumentsEntity(

        billDetails = responseRecentBOFDetails?.asEntity(),
        statementDetails = responseRecentStatementDetails?.asEntity(),
        cMRDetails = responseRecentCMRDetails?.asEntity()
    )
}


/**
 * Only tarikhSodoor is transformed, through recentTransportDateTime with its default input format.
 * Every other property is copied under the same name, so a new response field needs a matching
 * named argument here to reach the entity.
 */
fun ResponseRecentBOFDetails.asEntity(): RecentBOFDetailsEntity {
    return RecentBOFDetailsEntity(
        tarikhSodoor = PersianDateUtils.recentTransportDateTime(tarikhSodoor),
        mabda = mabda,
        maghsad = maghsad,
        masirHarkat = masirHarkat,
        rahgiry = rahgiry,
        cardIdD2 = cardIdD2,
        cardIdD1 = cardIdD1,
        shomarehBarnameh = shomarehBarnameh,
        namSherkat = namSherkat,
        vazn = vazn,
        mobileNumberD2 = mobileNumberD2,
        sendName = sendName,
        mobileNumberD1 = mobileNumberD1,
        mabdaShahrName = mabdaShahrName,
        receiveName = receiveName,
        maghsadShahrName = maghsadShahrName,
        mabdaOstanName = mabdaOstanName,
        namKala = namKala,
        ownerPhoneNumber = ownerPhoneNumber,
        nationalIdD2 = nationalIdD2,
        nationalIdD1 = nationalIdD1,
        pelak2 = pelak2,
        cardIdT = cardIdT,
        mah = mah,
        pelak1 = pelak1,
        d2Name = d2Name,
        maghsadOstanName = maghsadOstanName,
        pelak = pelak,
        pelak3 = pelak3,
        d1Name = d1Name,
        serialBarnameh = serialBarnameh,
        sal = sal,
        serialMashin = serialMashin
    )
}


/**
 * Unlike the other mappers, this one keeps the raw tarikhSodoor and also stores a converted copy
 * in tarikhSodoorJal. It parses the server value with the explicit pattern yyyy/MM/dd, so a value
 * written as 2023/08/01 is read as year, month, day.
 */
fun ResponseRecentStatementDetails.asEntity(): RecentStatementDetailsEntity {
    // Arguments are passed by name, so their order here does not have to match the order of the
    // entity constructor's parameters.
    return RecentStatementDetailsEntity(
        tarikhSodoorJal = PersianDateUtils.recentTransportDateTime(
            serverDate = tarikhSodoor,
            serverDateTimeFormat = "yyyy/MM/dd"
        ),
        tarikhSodoor = tarikhSodoor,
        mabda = mabda,
        maghsad = maghsad,
        cardIdD3 = cardIdD3,
        cardIdD2 = cardIdD2,
        cardIdD1 = cardIdD1,
        namSherkat = namSherkat,
        serialSorat = serialSorat,
        mashin = mashin,
        mobileNumberD2 = mobileNumberD2,
        mobileNumberD1 = mobileNumberD1,
        mobileNumberD3 = mobileNumberD3,
        mabdaPayanehCode = mabdaPayanehCode,
        mabdaShahrName = mabdaShahrName,
        d3Name = d3Name,
        maghsadShahrName = maghsadShahrName,
        tedadMosafer = tedadMosafer,
        mabdaOstanName = mabdaOstanName,
        timeSabt = timeSabt,
        ownerPhoneNumber = ownerPhoneNumber,
        nationalIdD2 = nationalIdD2,
        nationalIdD1 = nationalIdD1,
        pelak2 = pelak2,
        cardIdT = cardIdT,
        mah = mah,
        pelak1 = pelak1,
        d2Name = d2Name,
        mashinId = mashinId,
        maghsadOstanName = maghsadOstanName,
        nationalIdD3 = nationalIdD3,
        pelak = pelak,
        pelak3 = pelak3,
        maghsadPayanehCode = maghsadPayanehCode,
        d1Name = d1Name,
        shomarehSorat = shomarehSorat,
        sal = sal,
        serialMashin = serialMashin,
        rahgiry = rahgiry
    )
}

/**
 * signDate is the only converted field and uses recentTransportDateTime with its default format.
 * cMRTypeId, cMRId and cMRType are renamed to cmrTypeId, cmrId and cmrType, so a search for one
 * spelling will miss the other layer.
 */
fun ResponseRecentCMRDetails.asEntity(): RecentCMRDetailsEntity {
    // As in the bill mapper, the remaining properties map one-to-one by name.
    return RecentCMRDetailsEntity(
        secondDriverFamily = secondDriverFamily,
        isLegalCompany = isLegalCompany,
        freighterSmartCard = freighterSmartCard,
        goodDescription = goodDescription,
        secondDriverNationalCode = secondDriverNationalCode,
        companyNationalId = companyNationalId,
        secondDriverPassport = secondDriverPassport,
        consigneerName = consigneerName,
        companyName = companyName,
        hSCode = hSCode,
        docNumber = docNumber,
        loadingId = loadingId,
        consigneeCountry = consigneeCountry,
        transportType = transportType,
        status = status,
        grossWeight = grossWeight,
        outputBorderId = outputBorderId,
        refNumber = refNumber,
        destCity = destCity,
        secondDriverNationality = secondDriverNationality,
        cmrTypeId = cMRTypeId,
        originCity = originCity,
        companyNationality = companyNationality,
        totalWeight = totalWeight,
        originCountryId = originCountryId,
        inputBorderName = inputBorderName,
        cmrId = cMRId,
        goodCode = goodCode,
        destCountry = destCountry,
        insuranceConNo = insuranceConNo,
        signDate = PersianDateUtils.recentTransportDateTime(signDate),
        goodQuantity = goodQuantity,
        cost = cost,
        cmrType = cMRType,
        shipperCountry = shipperCountry,
        secondDriverName = secondDriverName,
        statusDesc = statusDesc,
        costCurrencyCode = costCurrencyCode,
        firstDriverNationality = firstDriverNationality,
        firstDriverFamily = firstDriverFamily,
        destCountryId = destCountryId,
        firstDriverNationalCode = firstDriverNationalCode,
        inputBorderId = inputBorderId,
        outputBorderName = outputBorderName,
        plaqueSerial = plaqueSerial,
        freighterNationality = freighterNationality,
        packingName = packingName,
        transitNo = transitNo,
        plaqueNO = plaqueNO,
        firstDriverPassport = firstDriverPassport,
        originCountry = originCountry,
        shipperFullName = shipperFullName,
        firstDriverName = firstDriverName
    )
}
