/*
 * Carries one good's details for a distribution request, serializable by kotlinx and passable
 * between Android components as a Parcelable; writeToParcel and CREATOR handle the eight fields in
 * one fixed order, so both must change together.
 */
package com.melnotia.core.data.model.entity.owner.goodDistribution

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class CreateRequestGoodInfo(
    val eligibilityId: String? = null,
    val id: String,
    val name: String,
    val goodName: String,
    val quantity: Int,
    val expirationPeriod: Int,
    val unitName: String,
    val unitCategoryDisplayName: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only eligibilityId is nullable; writeString accepts null and readString returns it, so
        // its read skips the !! check.
        parcel.writeString(eligibilityId)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(goodName)
        // Parcels hold no field names, so the reads in createFromParcel must match this write
        // order exactly.
        parcel.writeInt(quantity)
        parcel.writeInt(expirationPeriod)
        parcel.writeString(unitName)
        parcel.writeString(unitCategoryDisplayName)
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreateRequestGoodInfo> {
            override fun createFromParcel(parcel: Parcel): CreateRequestGoodInfo {
                // Each !! throws NullPointerException if a required string comes back null.
                return CreateRequestGoodInfo(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CreateRequestGoodInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
