/*
 * Holds a loan registration's personal details and vehicle info, serializable with
 * kotlinx.serialization and parcelable through hand-written code. writeToParcel writes four
 * strings, then lets the vehicle info write itself; Creator reads them back in that same sequence.
 */
package com.melnotia.core.data.model.entity.owner.loan

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class RegisterNewLoan(
    val firstName: String,
    val lastName: String,
    val nationalCode: String,
    val dateOfBirth: String?,
    val vehicleInfo: RegisterNewLoanVehicleInfo,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterNewLoan> = Creator()
    }

    class Creator : Parcelable.Creator<RegisterNewLoan> {
        // Reads fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): RegisterNewLoan {
            // The !! on the first three reads throws if the parcel held null for them.
            return RegisterNewLoan(
                firstName = parcel.readString()!!,
                lastName = parcel.readString()!!,
                nationalCode = parcel.readString()!!,
                dateOfBirth = parcel.readString(),
                vehicleInfo = parcelableCreator<RegisterNewLoanVehicleInfo>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RegisterNewLoan?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(nationalCode)
        // A null date is written as a null string and read back as null.
        dest.writeString(dateOfBirth)
        // Written inline without a class name, so the reader must use RegisterNewLoanVehicleInfo's
        // creator directly.
        vehicleInfo.writeToParcel(dest, flags)
    }
}
