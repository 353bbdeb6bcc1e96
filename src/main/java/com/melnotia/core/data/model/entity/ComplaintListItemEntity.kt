package com.melnotia.core.data.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.melnotia.core.utils.persianDate.JalaliFormattedTime
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so kotlinx.serialization can decode JSON with
 * any of these keys missing, and the Parcel code below must also handle null for each field.
 */
@Serializable
data class ComplaintListItemEntity(
    val violationDescription: String? = null,
    val violationTypeCode: String? = null,
    val comment: String? = null,
    val transferDocumentTrackingNumber: String? = null,
    val createdTime: JalaliFormattedTime? = null,
    val userName: String? = null,
    val transferDocumentType: Int? = null,
    val stateTitle: String? = null,
    val complaintTrackingCode: String? = null,
    val transferDocumentTypeDisplayName: String? = null,
    val violationTypeId: String? = null,
    val provinceName: String? = null,
    val companyName: String? = null,
    val administrativeDepartment: String? = null,
    val occurrenceDateTime: JalaliFormattedTime? = null,
    val userId: String? = null,
    val violationTypeOwner: Int? = null,
    val complaintNumber: String? = null,
    val votes: List<VotesEntity?>? = null,
    val id: String? = null,
    val violationTypeName: String? = null,
    val violationTypeOwnerDisplayName: String? = null,
    val userFullName: String? = null,
    val companyCode: String? = null,
): Parcelable{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComplaintListItemEntity> = Creator()
    }

    class Creator : Parcelable.Creator<ComplaintListItemEntity> {
        /**
         * Values are read back in exactly the order writeToParcel writes them and passed by
         * position, so the argument order must also match the property declaration order. Strings
         * rely on readString's own null handling. Each nullable non-string value is preceded by an
         * int flag, where 0 means null and any other value means data follows. For example,
         * transferDocumentType = 5 is written as 1, 5 and read back as 5, while null is written as
         * a single 0.
         */
        override fun createFromParcel(parcel: Parcel): ComplaintListItemEntity {
            return ComplaintListItemEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else JalaliFormattedTime.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else JalaliFormattedTime.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else mutableListOf<VotesEntity?>().apply {
                    // The votes list is encoded as a presence flag, then the element count, then a
                    // flag and body per element. For example, [v, null] becomes 1, 2, 1, <v's
                    // fields>, 0, and is read back as a two-element list with null second.
                    repeat(parcel.readInt()) {
                        // parcelableCreator supplies the creator for VotesEntity, whose fields are
                        // read in place from the same parcel right after the element flag.
                        add(if (parcel.readInt() == 0) null else parcelableCreator<VotesEntity>().createFromParcel(parcel))
                    } }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Required by the Parcelable.Creator contract; it returns an array of the requested size
         * with all slots null.
         */
        override fun newArray(size: Int): Array<ComplaintListItemEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Any added, removed or reordered write here must be mirrored in Creator.createFromParcel.
     * Otherwise every later read shifts and gets the wrong field or type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(violationDescription)
        parcel.writeString(violationTypeCode)
        parcel.writeString(comment)
        parcel.writeString(transferDocumentTrackingNumber)
        // A present JalaliFormattedTime writes flag 1 and then its own fields through its
        // writeToParcel, and JalaliFormattedTime.CREATOR reads it back. The occurrenceDateTime
        // block below follows the same pattern.
        if (createdTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            createdTime.writeToParcel(parcel, flags)
        }
        parcel.writeString(userName)
        if (transferDocumentType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(transferDocumentType)
        }
        parcel.writeString(stateTitle)
        parcel.writeString(complaintTrackingCode)
        parcel.writeString(transferDocumentTypeDisplayName)
        parcel.writeString(violationTypeId)
        parcel.writeString(provinceName)
        parcel.writeString(companyName)
        parcel.writeString(administrativeDepartment)
        if (occurrenceDateTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            occurrenceDateTime.writeToParcel(parcel, flags)
        }
        parcel.writeString(userId)
        if (violationTypeOwner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(violationTypeOwner)
        }
        parcel.writeString(complaintNumber)
        // A null list writes only flag 0, so no count follows it. An empty list writes 1 and then
        // 0.
        if (votes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(votes.size)
            votes.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(id)
        parcel.writeString(violationTypeName)
        parcel.writeString(violationTypeOwnerDisplayName)
        parcel.writeString(userFullName)
        parcel.writeString(companyCode)
    }

    /**
     * Returning 0 declares no special contents, such as file descriptors, for this object.
     */
    override fun describeContents(): Int {
        return 0
    }
}
