/*
 * Bundles a person's names, national code, optional birth date and nested vehicle and good details
 * into one request, which kotlinx can serialize and Android can pass through a Parcel.
 * writeToParcel writes the fields in a fixed order and Creator.createFromParcel reads them back in
 * that same order, so the two must change together.
 */
package com.melnotia.core.data.model.entity.owner.goodDistribution

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class GoodDistributionCreateRequestInfo(
    val firstName: String,
    val lastName: String,
    val nationalCode: String,
    val dateOfBirth: String?,
    val vehicleInfo: CreateRequestVehicleInfo,
    val goodInfo: CreateRequestGoodInfo
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(nationalCode)
        parcel.writeString(dateOfBirth)
        // The nested objects are written inline with no null marker, so the reader must call their
        // creators directly at this point.
        vehicleInfo.writeToParcel(parcel, flags)
        goodInfo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodDistributionCreateRequestInfo> = Creator()
    }

    class Creator : Parcelable.Creator<GoodDistributionCreateRequestInfo> {
        override fun createFromParcel(parcel: Parcel): GoodDistributionCreateRequestInfo {
            // The non-null assertions throw if a required string reads back as null; only
            // dateOfBirth may be null.
            return GoodDistributionCreateRequestInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcelableCreator<CreateRequestVehicleInfo>().createFromParcel(parcel),
                CreateRequestGoodInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GoodDistributionCreateRequestInfo?> {
            return arrayOfNulls(size)
        }
    }
}
