/*
 * Holds one vehicle's plate, location, identity and smart card data along with its goods
 * distribution items, and can be serialized with kotlinx or passed through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order. Adding, removing or reordering a field must therefore change both sides
 * together.
 */
package com.melnotia.core.data.model.entity.owner.goodDistribution

import android.os.Parcel
import android.os.Parcelable
import com.melnotia.core.data.enums.VehicleType
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class GoodEligibleVehiclesItemEntity(val provinceName: String? = null,
                                          val plateSerial: String? = null,
                                          val plateNumber: String? = null,
                                          val plateNumber3: String? = null,
                                          val plateNumber2: String? = null,
                                          val plateNumber1: String? = null,
                                          val goodDistributionsItems: List<GoodDistributionsItemEntity>,
                                          val vehicleType: VehicleType? = null,
                                          val vIN: String? = null,
                                          val provinceCode: String? = null,
                                          val companyNationalId: String? = null,
                                          val smartCardNumber: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<GoodEligibleVehiclesItemEntity> {
                // The arguments are read in the same order that writeToParcel writes the fields.
                // The !! on smartCardNumber relies on the writer always storing a non-null value
                // for that field.
                override fun createFromParcel(parcel: Parcel) =
                    GoodEligibleVehiclesItemEntity(
                        provinceName = parcel.readString(),
                        plateSerial = parcel.readString(),
                        plateNumber = parcel.readString(),
                        plateNumber3 = parcel.readString(),
                        plateNumber2 = parcel.readString(),
                        plateNumber1 = parcel.readString(),
                        // Size-prefixed list of items
                        goodDistributionsItems = List(parcel.readInt()) {
                            // Each item reads its own bytes from the shared parcel in turn, so the
                            // count read first sets how many items are read.
                            parcelableCreator<GoodDistributionsItemEntity>().createFromParcel(parcel)
                        },
                        // 0 marks a missing vehicle type
                        vehicleType = if (parcel.readInt() == 0) null
                                      else VehicleType.CREATOR.createFromParcel(parcel),
                        vIN = parcel.readString(),
                        provinceCode = parcel.readString(),
                        companyNationalId = parcel.readString(),
                        smartCardNumber = parcel.readString()!!)

                override fun newArray(size: Int) =
                    arrayOfNulls<GoodEligibleVehiclesItemEntity>(size)
            }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(provinceName)
        dest.writeString(plateSerial)
        dest.writeString(plateNumber)
        dest.writeString(plateNumber3)
        dest.writeString(plateNumber2)
        dest.writeString(plateNumber1)
        // The count is written before the items so the reader knows how many to read back. For
        // example, a list of two writes 2 and then both items, and an empty list writes only 0.
        dest.writeInt(goodDistributionsItems.size)
        for (item in goodDistributionsItems) {
            item.writeToParcel(dest, flags)
        }
        // A presence flag precedes the vehicle type. A null type writes only 0 with no payload
        // after it, which the reader checks before creating a value.
        if (vehicleType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            vehicleType.writeToParcel(dest, flags)
        }
        // These strings come after the vehicle type block, so the reader must consume the flag and
        // any payload before reading them.
        dest.writeString(vIN)
        dest.writeString(provinceCode)
        dest.writeString(companyNationalId)
        dest.writeString(smartCardNumber)
    }
}
