/*
 * Ties each good status to a string resource title and an integer value. fromInt resolves values
 * back to constants, and constants are parcelled by name for Creator to restore with valueOf.
 */
package com.melnotia.core.data.enums

import android.os.Parcel
import android.os.Parcelable

import com.melnotia.driversinquiryapp.core.R

/**
 * Both properties are var, so assigning either one changes the single shared constant everywhere.
 */
enum class GoodStatus(var title: Int, var value: Int) : Parcelable {
    Eligible(R.string.good_status_eligible,0), NotEligible(R.string.good_status_not_eligible,1), HasGood(R.string.good_status_has_loan,2);	 // here listing values of the enum
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(name) }
    companion object {

        fun fromInt(value: Int?): GoodStatus {
            // fromInt(1) gives NotEligible, while null or any value outside 0 to 2 throws.
            return GoodStatus.values().firstOrNull { value?.let { _ -> it.value == value } == true }
                ?: throw IllegalArgumentException("Invalid type: $value")
        }

        @JvmField val CREATOR: Parcelable.Creator<GoodStatus> = Creator()
    }
    class Creator : Parcelable.Creator<GoodStatus> {
        override fun createFromParcel(parcel: Parcel) = GoodStatus.valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<GoodStatus>(size)
    }
}
