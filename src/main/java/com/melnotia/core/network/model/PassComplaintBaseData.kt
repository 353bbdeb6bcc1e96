/*
 * Carries a transfer document's tracking number, type, issue date and company details, and can be
 * passed between Android components as a Parcel or serialized with kotlinx. writeToParcel writes
 * the six strings in constructor order, and Creator reads them back in that same order.
 */
package com.melnotia.core.network.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class PassComplaintBaseData(
    val transferDocumentTrackingNumber: String,
    val issueGregorianDate: String?,
    val transferDocumentType: String,
    val documentTypeEnum: String,
    val companyCode: String?,
    val companyName: String?
) : Parcelable {

    /**
     * Reordering these writes without matching createFromParcel would silently swap field values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transferDocumentTrackingNumber)
        parcel.writeString(issueGregorianDate)
        parcel.writeString(transferDocumentType)
        parcel.writeString(documentTypeEnum)
        parcel.writeString(companyCode)
        parcel.writeString(companyName)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PassComplaintBaseData> = Creator()
    }

    class Creator : Parcelable.Creator<PassComplaintBaseData> {
        override fun createFromParcel(parcel: Parcel): PassComplaintBaseData {
            // The !! on the three non-null fields throws if the parcel holds null in those
            // positions.
            return PassComplaintBaseData(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PassComplaintBaseData?> {
            return arrayOfNulls(size)
        }
    }
}
