/*
 * Holds one driver list item, made mostly of optional text fields, so it can be decoded with
 * kotlinx.serialization and passed between Android components as a Parcelable. The private Parcel
 * constructor and writeToParcel are a pair: fields are written and read back in one fixed order,
 * with no names or tags. Any field added, removed or reordered in one must change in the same
 * place in the other. CREATOR is how Android rebuilds an instance, and it hands the parcel to that
 * constructor.
 */
package com.melnotia.core.data.model.entity.driver

import android.os.Parcel
import android.os.Parcelable
import com.melnotia.core.utils.persianDate.JalaliFormattedTime
import kotlinx.serialization.Serializable

/**
 * For kotlinx.serialization, trackingCode and issuePersianDate have no defaults, so decoding
 * requires them; every other field becomes null when absent.
 */
@Serializable
data class DriverBofListItemEntity(
    val sourceCode: String? = null,
    val productName: String? = null,
    val destinationCode: String? = null,
    val issueDate: String? = null,
    val issueTime: String? = null,
    val sourceName: String? = null,
    val productId: String? = null,
    val productGroupName: String? = null,
    val fare: String? = null,
    val month: Int? = null,
    val monthName: String? = null,
    val year: Int? = null,
    val destinationName: String? = null,
    val trackingCode: String,
    val issueGregorianDate: String? = null,
    val totalCost: String? = null,
    val companyCommission: String? = null,
    val companyName: String? = null,
    val companyId: String? = null,
    val plaque: String? = null,
    val plaque1: String? = null,
    val plaque2: String? = null,
    val plaque3: String? = null,
    val plaqueSerial: String? = null,
    val issuePersianDate: JalaliFormattedTime,
    val bolSerialNumber: String? = null,
    val bolNumber: String? = null,
) : Parcelable {
    /**
     * Reads by position, mirroring writeToParcel. For month and year, the first readInt is the
     * presence flag, and the second readInt, the value, runs only when the flag isn't 0.
     * trackingCode is asserted non-null because writeToParcel writes it from a non-null property.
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
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        JalaliFormattedTime.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sourceCode)
        parcel.writeString(productName)
        parcel.writeString(destinationCode)
        parcel.writeString(issueDate)
        parcel.writeString(issueTime)
        parcel.writeString(sourceName)
        parcel.writeString(productId)
        parcel.writeString(productGroupName)
        parcel.writeString(fare)
        // Nullable ints are written as a presence flag followed by the value
        if (month == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: month = 7 writes 1 then 7, which is two ints, while null writes just 0. The
            // reader consumes the same count either way and stays in step.
            parcel.writeInt(month)
        }
        parcel.writeString(monthName)
        if (year == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(year)
        }
        parcel.writeString(destinationName)
        parcel.writeString(trackingCode)
        parcel.writeString(issueGregorianDate)
        parcel.writeString(totalCost)
        parcel.writeString(companyCommission)
        parcel.writeString(companyName)
        parcel.writeString(companyId)
        parcel.writeString(plaque)
        parcel.writeString(plaque1)
        parcel.writeString(plaque2)
        parcel.writeString(plaque3)
        parcel.writeString(plaqueSerial)
        // JalaliFormattedTime writes its own fields here, mid-stream. Its createFromParcel must
        // consume exactly these bytes, or the string reads after it will shift.
        issuePersianDate.writeToParcel(parcel, flags)
        parcel.writeString(bolSerialNumber)
        parcel.writeString(bolNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DriverBofListItemEntity> {
            override fun createFromParcel(parcel: Parcel): DriverBofListItemEntity {
                return DriverBofListItemEntity(parcel)
            }

            override fun newArray(size: Int): Array<DriverBofListItemEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
