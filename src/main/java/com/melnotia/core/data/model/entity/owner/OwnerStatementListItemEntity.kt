/*
 * Carries one record of route, product, driver, company, fare and issue-date values between
 * Android components as a Parcel, and is also marked for kotlinx serialization. writeToParcel
 * writes every field in declaration order, and the private Parcel constructor reads them back in
 * that same order, so the two must always be edited together. CREATOR hands unparcelling to that
 * constructor.
 */
package com.melnotia.core.data.model.entity.owner

import android.os.Parcel
import android.os.Parcelable
import com.google.errorprone.annotations.Keep
import com.melnotia.core.utils.persianDate.JalaliFormattedTime
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class OwnerStatementListItemEntity(
    val sourceCode: String? = null,
    val productName: String? = null,
    val driverFirstName: String? = null,
    val destinationCode: String? = null,
    val issueDate: String? = null,
    val sourceName: String? = null,
    val productId: String? = null,
    val fare: String? = null,
    val month: Int,
    val year: Int,
    val companyCommission: String? = null,
    val destinationName: String? = null,
    val trackingCode: String,
    val monthName: String,
    val issueGregorianDate: String? = null,
    val issuePersianDate: JalaliFormattedTime? = null,
    val companyName: String? = null,
    val companyId: String? = null,
    val driverLastName: String? = null
): Parcelable {
    /**
     * Reads values by position only, so each read must match the type and position of the matching
     * write; one mismatch shifts every field after it. trackingCode and monthName use !! because
     * they are non-null and always written.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        // A leading 0 marks an absent date; otherwise the date itself follows
        if (parcel.readInt() == 0) null else JalaliFormattedTime.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sourceCode)
        dest.writeString(productName)
        dest.writeString(driverFirstName)
        dest.writeString(destinationCode)
        dest.writeString(issueDate)
        dest.writeString(sourceName)
        dest.writeString(productId)
        dest.writeString(fare)
        dest.writeInt(month)
        dest.writeInt(year)
        dest.writeString(companyCommission)
        dest.writeString(destinationName)
        dest.writeString(trackingCode)
        dest.writeString(monthName)
        dest.writeString(issueGregorianDate)
        // A presence flag comes before the nested date: 0 for null, or 1 followed by the date's
        // own parcel data, which the constructor reads only when the flag is not 0.
        if (issuePersianDate == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            issuePersianDate.writeToParcel(dest, flags)
        }
        dest.writeString(companyName)
        dest.writeString(companyId)
        dest.writeString(driverLastName)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OwnerStatementListItemEntity> {
            override fun createFromParcel(source: Parcel): OwnerStatementListItemEntity {
                return OwnerStatementListItemEntity(source)
            }

            // Returns nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<OwnerStatementListItemEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
