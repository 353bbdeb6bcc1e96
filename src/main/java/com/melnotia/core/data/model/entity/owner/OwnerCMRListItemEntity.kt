/*
 * Flattens one CMR list row into an Android Parcel and rebuilds it from one, while
 * kotlinx.serialization handles the same fields in other formats. writeToParcel and the nested
 * Creator must walk the fields in the same order, because a Parcel carries no field names. The
 * companion CREATOR exposes that Creator to the platform.
 */
package com.melnotia.core.data.model.entity.owner

import android.os.Parcel
import android.os.Parcelable

import com.melnotia.core.utils.persianDate.JalaliFormattedTime

import kotlinx.serialization.Serializable

/**
 * Only the two driver name fields lack defaults, so every other field may be left out and stays
 * null.
 */
@Serializable
data class OwnerCMRListItemEntity(
    val driverFirstName: String?,
    val driverLastName: String?,
    val hsCode: String? = null,
    val destinationCountry: String ? = null,
    val goodDescription: String? = null,
    val cmrId: String? = null,
    val cost: String? = null,
    val month: Int? = null,
    val companyName: String? = null,
    val totalWeight: Int ? = null,
    val year: Int ? = null,
    val originCountry: String? = null,
    val monthName: String? = null,
    val signDateOrigin: String? = null,
    val companyId: String? = null,
    val signDate: JalaliFormattedTime? = null,
    val destinationCity: String ? = null,
    val originCity: String ? = null,
    val trackingCode: String? = null
):Parcelable {

    /**
     * Strings go in directly, since writeString accepts null. Each Int and the signDate value is
     * preceded by an Int flag, so reading knows whether a value follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(driverFirstName)
        parcel.writeString(driverLastName)
        parcel.writeString(hsCode)
        parcel.writeString(destinationCountry)
        parcel.writeString(goodDescription)
        parcel.writeString(cmrId)
        parcel.writeString(cost)
        // For month = 5 this writes 1 then 5. For a null month it writes only 0.
        if (month == null) {
            parcel.writeInt(0)
        }  else {
            parcel.writeInt(1)
            parcel.writeInt(month!!)
        }
        parcel.writeString(companyName)
        if (totalWeight == null) {
            parcel.writeInt(0)
        }  else {
            parcel.writeInt(1)
            parcel.writeInt(totalWeight!!)
        }
        if (year == null) {
            parcel.writeInt(0)
        }  else {
            parcel.writeInt(1)
            parcel.writeInt(year!!)
        }
        parcel.writeString(originCountry)
        parcel.writeString(monthName)
        parcel.writeString(signDateOrigin)
        parcel.writeString(companyId)
        // After flag 1 the date writes its own fields into the same parcel. Reading hands the
        // parcel to JalaliFormattedTime.CREATOR at that exact position.
        if (signDate == null) {
            parcel.writeInt(0)
        }  else {
            parcel.writeInt(1)
            signDate!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(destinationCity)
        parcel.writeString(originCity)
        parcel.writeString(trackingCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag (0 = null), mirroring writeToParcel.
    class Creator : Parcelable.Creator<OwnerCMRListItemEntity> {
        override fun createFromParcel(parcel: Parcel): OwnerCMRListItemEntity {
            // Arguments are positional and evaluated left to right. In each flagged case the first
            // readInt consumes the flag, and a second readInt runs only when the flag is non-zero.
            return OwnerCMRListItemEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) JalaliFormattedTime.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<OwnerCMRListItemEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OwnerCMRListItemEntity> = Creator()
    }
}
