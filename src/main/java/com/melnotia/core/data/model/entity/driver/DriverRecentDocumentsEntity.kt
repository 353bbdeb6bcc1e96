/*
 * Carries up to three optional recent-document summaries for a driver, serializable through
 * kotlinx and parcelable through hand-written code. writeToParcel and createFromParcel share one
 * layout: for each field, in declaration order, an int flag (0 for null, 1 for present) followed
 * by that nested entity's own parcel data.
 */
package com.melnotia.core.data.model.entity.driver

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class DriverRecentDocumentsEntity(
    val statementDetails: RecentStatementDetailsEntity? = null,
    val cMRDetails: RecentCMRDetailsEntity? = null,
    val billDetails: RecentBOFDetailsEntity? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DriverRecentDocumentsEntity> = Creator()
    }

    class Creator : Parcelable.Creator<DriverRecentDocumentsEntity> {
        override fun createFromParcel(parcel: Parcel): DriverRecentDocumentsEntity {
            // The flags must be read in the same order writeToParcel wrote them, and a 0 flag
            // yields null without reading any nested data.
            return DriverRecentDocumentsEntity(
                if (parcel.readInt() == 0) null else parcelableCreator<RecentStatementDetailsEntity>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<RecentCMRDetailsEntity>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<RecentBOFDetailsEntity>().createFromParcel(parcel),
            )
        }
        override fun newArray(size: Int): Array<DriverRecentDocumentsEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 reports that the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (statementDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            statementDetails.writeToParcel(dest, flags)
        }
        if (cMRDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cMRDetails.writeToParcel(dest, flags)
        }
        if (billDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            billDetails.writeToParcel(dest, flags)
        }
    }
}
