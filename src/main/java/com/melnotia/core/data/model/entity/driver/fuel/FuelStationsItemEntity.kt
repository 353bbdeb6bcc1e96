/*
 * Holds one fuel station record that can be serialized with kotlinx.serialization and also passed
 * between Android components as a Parcelable. writeToParcel writes the fields in declaration
 * order, and Creator.createFromParcel reads them back in that same order, so the two must always
 * change together. Latitude and longitude are the only fields that are required.
 */
package com.melnotia.core.data.model.entity.driver.fuel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class FuelStationsItemEntity(

	val status: Int? = null,

	val fuelStationTypeDisplayName: String? = null,

	val createdTime: String? = null,

	val gEOLocation: String? = null,

	val fuelStationType: Int? = null,

	val latitude: Double,

	val code: String? = null,

	val longitude: Double,

	val fuelStationTypeName: String? = null,

	val name: String? = null,

	val region: String? = null,

	val id: String? = null,

	val district: String? = null
) : Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // For example, status 3 writes the ints 1 then 3, while null writes only 0, so the
            // reader consumes one or two ints here.
            if (status == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(status)
            }
            // Parcel.writeString accepts null, so the nullable strings need no presence flag.
            writeString(fuelStationTypeDisplayName)
            writeString(createdTime)
            writeString(gEOLocation)
            if (fuelStationType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(fuelStationType)
            }
            writeDouble(latitude)
            writeString(code)
            writeDouble(longitude)
            writeString(fuelStationTypeName)
            writeString(name)
            writeString(region)
            writeString(id)
            writeString(district)
        }}

    class Creator : Parcelable.Creator<FuelStationsItemEntity> {
        /**
         * The two flag checks are written differently, as == 0 and != 0, but both treat a 0 flag
         * as null.
         */
        override fun createFromParcel(parcel: Parcel): FuelStationsItemEntity {
            // Nullable ints are written as a presence flag followed by the value
            return FuelStationsItemEntity(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readDouble(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FuelStationsItemEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FuelStationsItemEntity> = Creator()
    }
}
