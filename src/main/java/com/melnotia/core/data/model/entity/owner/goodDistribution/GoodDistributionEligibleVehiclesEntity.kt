/*
 * Holds a person's identity fields plus their list of vehicle items, serializable by kotlinx and
 * passable through an Android Parcel. writeToParcel writes fields in a fixed order, then the
 * vehicle count, then each item. Creator reads them back in that same order, so both sides must
 * change together.
 */
package com.melnotia.core.data.model.entity.owner.goodDistribution

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class GoodDistributionEligibleVehiclesEntity(
    val dateOfBirth: String? = null,
    val firstName: String,
    val nationalCode: String,
    val id: String? = null,
    val lastName: String,
    val goodVehicles: List<GoodEligibleVehiclesItemEntity>,
) : Parcelable {

    /**
     * Field order here must match createFromParcel exactly, and nullable strings round-trip as
     * null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dateOfBirth)
        dest.writeString(firstName)
        dest.writeString(nationalCode)
        dest.writeString(id)
        dest.writeString(lastName)
        // For example, two vehicles write 2, then each item's fields inline, so item parcelling
        // must also be symmetric.
        dest.writeInt(goodVehicles.size)
        goodVehicles.onEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodDistributionEligibleVehiclesEntity> = Creator()
    }

    class Creator : Parcelable.Creator<GoodDistributionEligibleVehiclesEntity> {
        override fun createFromParcel(parcel: Parcel): GoodDistributionEligibleVehiclesEntity {
            val dateOfBirth = parcel.readString()
            // These fields are non-null in the constructor, so reading a null here throws.
            val firstName = parcel.readString()!!
            val nationalCode = parcel.readString()!!
            val id = parcel.readString()
            val lastName = parcel.readString()!!
            // Item count precedes the parcelled vehicle entries
            val size = parcel.readInt()
            // A count of 0 yields an empty list.
            val goodVehicles = ArrayList<GoodEligibleVehiclesItemEntity>(size).apply {
                repeat(size) {
                    add(GoodEligibleVehiclesItemEntity.CREATOR.createFromParcel(parcel))
                }
            }
            return GoodDistributionEligibleVehiclesEntity(dateOfBirth, firstName, nationalCode, id, lastName, goodVehicles)
        }

        override fun newArray(size: Int): Array<GoodDistributionEligibleVehiclesEntity?> {
            return arrayOfNulls(size)
        }
    }
}
