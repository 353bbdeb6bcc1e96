/*
 * Maps integer status codes 0 to 3 to bill-of-lading states. Each constant is parcelled by its
 * name, which Creator turns back into the constant through valueOf.
 */
package com.melnotia.core.data.enums

import android.os.Parcel
import android.os.Parcelable

enum class BillOfLadingsState(val status: Int) : Parcelable {
    HasNo(0), HasStarted(1), HasNewOne(2), HasCompleted(3);	 // here listing values of the enum
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(name) }
    companion object {
        fun fromInt(status: Int?): BillOfLadingsState {
            // A null or unmatched code throws: fromInt(2) gives HasNewOne, while fromInt(7)
            // throws.
            return BillOfLadingsState.values().firstOrNull { status?.let { _ -> it.status == status } == true }
                ?: throw IllegalArgumentException("Invalid type: $status")
        }
        @JvmField val CREATOR: Parcelable.Creator<BillOfLadingsState> = Creator()
    }
    class Creator : Parcelable.Creator<BillOfLadingsState> {
        override fun createFromParcel(parcel: Parcel) = BillOfLadingsState.valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<BillOfLadingsState>(size)
    }
}
