/*
 * Converts the response listing an owner's loan-eligible vehicles into entities: owner, then
 * vehicles, then loan types, then the loans recorded per vehicle. Each list is mapped element by
 * element with order kept. Vehicle types and loan statuses are decoded through fromInt. Loan types
 * are the nullable level: a missing list stays null, and null entries stay null at their index.
 */
package com.melnotia.core.data.model.mapData.owner.loan

import com.melnotia.core.data.enums.LoanStatus
import com.melnotia.core.data.enums.VehicleType
import com.melnotia.core.data.model.entity.owner.loan.LoanEligibleVehiclesItemEntity
import com.melnotia.core.data.model.entity.owner.loan.LoanTypesItemEntity
import com.melnotia.core.data.model.entity.owner.loan.OwnerEligibleVehicleListEntity
import com.melnotia.core.data.model.entity.owner.loan.VehicleLoansEntity
import com.melnotia.core.network.model.owner.loan.LoanEligibleVehiclesItem
import com.melnotia.core.network.model.owner.loan.LoanTypesItem
import com.melnotia.core.network.model.owner.loan.ResponseOwnerEligibleVehicles
import com.melnotia.core.network.model.owner.loan.VehicleLoansItem

/**
 * The response id is stored as id on the entity.
 */
fun ResponseOwnerEligibleVehicles.asEntity() : OwnerEligibleVehicleListEntity {
    // Every vehicle is converted through ToEligibleVehiclesItemEntity, one entity per response
    // vehicle.
    return OwnerEligibleVehicleListEntity(
        dateOfBirth = dateOfBirth,
        firstName = firstName,
        nationalCode = nationalCode,
        id = id,
        lastName = lastName,
        vehicles = vehicles.ToEligibleVehiclesItemEntity()
    )
}

fun List<LoanEligibleVehiclesItem> .ToEligibleVehiclesItemEntity(): List<LoanEligibleVehiclesItemEntity> {
    return this.map { it.asEntity() }
}

fun LoanEligibleVehiclesItem.asEntity(): LoanEligibleVehiclesItemEntity {
    // loanTypes is converted only when present. The ?. call leaves the entity field null instead
    // of substituting an empty list.
    return LoanEligibleVehiclesItemEntity(
        provinceName = provinceName,
        plateSerial = plateSerial,
        plateNumber = plateNumber,
        plateNumber3 = plateNumber3,
        plateNumber2 = plateNumber2,
        plateNumber1 = plateNumber1,
        loanTypes = loanTypes?.ToLoanTypesItemEntity(),
        vehicleType = VehicleType.fromInt(vehicleType),
        vIN = vIN,
        provinceCode = provinceCode,
        companyNationalId = companyNationalId,
        smartCardNumber = smartCardNumber
    )
}

/**
 * Null elements pass through as null, keeping positions aligned. For example, [a, null] becomes
 * [entity(a), null].
 */
fun List<LoanTypesItem?>.ToLoanTypesItemEntity(): List<LoanTypesItemEntity?>{
    return this.map { it?.asEntity() }
}

fun LoanTypesItem.asEntity(): LoanTypesItemEntity{
    // loanStatus is decoded with LoanStatus.fromInt, and the nested vehicleLoans list is converted
    // in order.
    return LoanTypesItemEntity(
        eligibilityId = eligibilityId,
        loanTypeCode = loanTypeCode,
        vehicleLoans = vehicleLoans.ToVehicleLoansEntity(),
        loanTypeAmount = loanTypeAmount,
        loanTypeId = loanTypeId,
        loanStatus = LoanStatus.fromInt(loanStatus),
        loanTypeName = loanTypeName,
        loanStatusName = loanStatusName,
        loanStatusDisplayName = loanStatusDisplayName
    )
}

fun List<VehicleLoansItem>.ToVehicleLoansEntity(): List<VehicleLoansEntity>{
    return this.map { it.asEntity() }
}

fun VehicleLoansItem.asEntity(): VehicleLoansEntity{
    // Only these four fields are carried into the entity.
    return VehicleLoansEntity(
        id = id,
        trackingCode = trackingCode,
        isCancelled = isCancelled,
        loanStatusName = loanStatusName
    )
}
