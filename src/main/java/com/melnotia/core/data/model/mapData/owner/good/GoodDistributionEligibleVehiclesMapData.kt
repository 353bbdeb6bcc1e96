/*
 * Converts the network response listing an owner's vehicles that qualify for good distribution
 * into the matching entity tree, level by level: owner, then vehicles, then distributions, then
 * distribution requests. Each level has a list extension that maps every element through that
 * level's asEntity, so the output list keeps the input's order and length. Numeric vehicle types
 * and distribution statuses are decoded into enums through their fromInt functions. Request
 * expiration times are reformatted into Jalali dates. The functions keep no shared state, so they
 * can be called in any order.
 */
package com.melnotia.core.data.model.mapData.owner.good

import com.melnotia.core.data.enums.GoodStatus
import com.melnotia.core.data.enums.VehicleType
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionEligibleVehiclesEntity
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionRequestsItemEntity
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionsItemEntity
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodEligibleVehiclesItemEntity
import com.melnotia.core.network.model.owner.goodDistribution.GoodDistributionsItem
import com.melnotia.core.network.model.owner.goodDistribution.GoodEligibleVehiclesItem
import com.melnotia.core.network.model.owner.goodDistribution.ResponseGoodDistributionEligibleVehicles
import com.melnotia.core.network.model.owner.goodDistribution.ResponseGoodDistributionRequestsItem
import com.melnotia.core.utils.persianDate.PersianDateUtils

/**
 * Builds the owner entity with its vehicles.
 */
fun ResponseGoodDistributionEligibleVehicles.asEntity() : GoodDistributionEligibleVehiclesEntity {
    // The nested vehicle list goes through ToGoodVehiclesItemEntity, which converts the entire
    // tree below the owner in one call.
    return GoodDistributionEligibleVehiclesEntity(
        dateOfBirth = dateOfBirth,
        firstName = firstName,
        nationalCode = nationalCode,
        id = id,
        lastName = lastName,
        goodVehicles = goodVehicles.ToGoodVehiclesItemEntity()
    )
}
/**
 * The receiver is a non-null list, so an empty response list yields an empty entity list. The
 * output has one entity per vehicle, in the same order.
 */
fun List<GoodEligibleVehiclesItem>.ToGoodVehiclesItemEntity(): List<GoodEligibleVehiclesItemEntity> {
    return this.map { it.asEntity() }
}
/**
 * vehicleType is decoded with VehicleType.fromInt, and nested distributions are converted element
 * by element into goodDistributionsItems.
 */
fun GoodEligibleVehiclesItem.asEntity(): GoodEligibleVehiclesItemEntity {
    // The plate parts and province fields are copied as-is. Only vehicleType is decoded, and only
    // goodDistributions is converted further.
    return GoodEligibleVehiclesItemEntity(
        provinceName = provinceName,
        plateSerial = plateSerial,
        plateNumber = plateNumber,
        plateNumber3 = plateNumber3,
        plateNumber2 = plateNumber2,
        plateNumber1 = plateNumber1,
        goodDistributionsItems = goodDistributions.ToGoodDistributionsItemEntity(),
        vehicleType = VehicleType.fromInt(vehicleType),
        vIN = vIN,
        provinceCode = provinceCode,
        companyNationalId = companyNationalId,
        smartCardNumber = smartCardNumber
    )
}

/**
 * Converts each distribution independently, preserving order. For example, three server items give
 * three entities at the same indices.
 */
fun List<GoodDistributionsItem>.ToGoodDistributionsItemEntity(): List<GoodDistributionsItemEntity> {
    return this.map { it.asEntity() }
}

fun GoodDistributionsItem.asEntity(): GoodDistributionsItemEntity {
    // The numeric status is decoded with GoodStatus.fromInt, while statusName and
    // statusDisplayName are copied unchanged. The entity therefore carries both the enum and the
    // server's text labels.
    return GoodDistributionsItemEntity(
        eligibilityId = eligibilityId ,
        goodDistributionRequests = goodDistributionRequests.ToGoodDistributionRequestsItemEntity(),
        goodId = goodId ,
        status = GoodStatus.fromInt(status),
        statusDisplayName = statusDisplayName ,
        statusName = statusName,
        id = id,
        name = name,
        quantity = quantity,
        expirationPeriodInHours = expirationPeriodInHours,
        goodName = goodName,
        goodCode = goodCode,
        unitId = unitId,
        isMainUnit = isMainUnit,
        unitName = unitName,
        countPerMainUnit = countPerMainUnit,
        unitCategory = unitCategory,
        unitCategoryName = unitCategoryName,
        unitCategoryDisplayName = unitCategoryDisplayName
    )
}


/**
 * Converts the requests under one distribution element by element, one entity per request, in
 * order.
 */
fun List<ResponseGoodDistributionRequestsItem>.ToGoodDistributionRequestsItemEntity(): List<GoodDistributionRequestsItemEntity>{
    return this.map { it.asEntity() }
}

fun ResponseGoodDistributionRequestsItem.asEntity(): GoodDistributionRequestsItemEntity{
    // Unlike the distribution item, status here is copied as the raw server value rather than
    // decoded into an enum. Only expirationDateTime is transformed, passing through
    // PersianDateUtils.serverDateTimeToJalali.
    return GoodDistributionRequestsItemEntity(
        status = status,
        goodId = goodId,
        requestedProvinceName = requestedProvinceName,
        requestedProvinceId = requestedProvinceId,
        expirationDateTime = PersianDateUtils.serverDateTimeToJalali(expirationDateTime),
        isCancelled = isCancelled,
        quantity = quantity,
        statusDisplayName = statusDisplayName,
        statusName = statusName,
        unitName = unitName,
        requestedProvinceCode = requestedProvinceCode,
        isMainUnit= isMainUnit,
        unitCategoryName = unitCategoryName,
        unitCategoryDisplayName = unitCategoryDisplayName,
        unitId = unitId ,
        countPerMainUnit = countPerMainUnit,
        goodCode = goodCode,
        id = id ,
        trackingCode = trackingCode ,
        unitCategory = unitCategory,
        goodName = goodName
    )
}
