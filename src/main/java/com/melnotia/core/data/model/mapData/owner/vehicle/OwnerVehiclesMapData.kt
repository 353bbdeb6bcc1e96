/*
 * Maps one item of the owner's vehicle list response to OwnerVehiclesItemEntity, copying plate,
 * province and smart card fields unchanged and turning the integer vehicle type into a VehicleType
 * through VehicleType.fromInt.
 */
package com.melnotia.core.data.model.mapData.owner.vehicle

import com.melnotia.core.data.enums.VehicleType
import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehiclesItemEntity
import com.melnotia.core.network.model.owner.vehicle.ResponseOwnerVehiclesItem

fun ResponseOwnerVehiclesItem.ResponseOwnerVehiclesItem(
): OwnerVehiclesItemEntity = OwnerVehiclesItemEntity(
    provinceName = this.provinceName,
    plateNumber = this.plateNumber,
    plateNumber3 = this.plateNumber3,
    plateNumber2 = this.plateNumber2,
    plateNumber1 = this.plateNumber1,
    vehicleType = VehicleType.fromInt(this.vehicleType),
    provinceCode = this.provinceCode,
    plateSerial = this.plateSerial,
    smartCardNumber = this.smartCardNumber
)
