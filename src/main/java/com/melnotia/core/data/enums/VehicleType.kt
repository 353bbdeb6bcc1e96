/*
 * Ties each vehicle type to a string resource title and an integer value. fromInt resolves values
 * back to constants, and constants are parcelled by name for Creator to restore with valueOf.
 */
package com.melnotia.core.data.enums

import android.os.Parcel
import android.os.Parcelable

import com.melnotia.driversinquiryapp.core.R

/**
 * Both properties are var, so assigning either one changes the single shared constant everywhere.
 */
enum class VehicleType(var title: Int, var value: Int) : Parcelable {
    Freighter(R.string.vehicle_type_freight,0), Passenger(R.string.vehicle_type_passenger,1);	 // here listing values of the enum
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(name) }
    companion object {

        fun fromInt(value: Int?): VehicleType {
            // fromInt(1) gives Passenger, while null or any value other than 0 or 1 throws.
            return VehicleType.values().firstOrNull { value?.let { _ -> it.value == value } == true }
                ?: throw IllegalArgumentException("Invalid type: $value")
        }

        @JvmField val CREATOR: Parcelable.Creator<VehicleType> = Creator()
    }
    class Creator : Parcelable.Creator<VehicleType> {
        override fun createFromParcel(parcel: Parcel) = VehicleType.valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<VehicleType>(size)
    }
}
