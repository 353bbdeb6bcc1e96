/*
 * Holds one loan type and its vehicle loans, which can be encoded with kotlinx serialization or
 * passed through an Android Parcel. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so the two must change together.
 */
package com.melnotia.core.data.model.entity.owner.loan

import android.os.Parcel
import android.os.Parcelable
import com.melnotia.core.data.enums.LoanStatus
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class LoanTypesItemEntity(
    val eligibilityId: String? = null,
    val loanTypeCode: String? = null,
    val vehicleLoans:List<VehicleLoansEntity>,
    val loanTypeAmount:String,
    val loanTypeId:String,
    val loanStatus:LoanStatus? = null,
    val loanTypeName:String,
    val loanStatusName:String? = null,
    val loanStatusDisplayName:String? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoanTypesItemEntity> = Creator()
    }

    class Creator : Parcelable.Creator<LoanTypesItemEntity> {
        override fun createFromParcel(parcel: Parcel): LoanTypesItemEntity {
            return LoanTypesItemEntity(
                parcel.readString(),
                parcel.readString(),
                MutableList(parcel.readInt()){
                    parcelableCreator<VehicleLoansEntity>().createFromParcel(parcel)
                },
                parcel.readString()!!,
                parcel.readString()!!,
                when(parcel.readInt()){
                    0->null
                    else->LoanStatus.CREATOR.createFromParcel(parcel)
                },
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LoanTypesItemEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eligibilityId)
        dest.writeString(loanTypeCode)
        // The size comes first so the reader knows how many entries follow. For example, two loans
        // write 2 and then two entries.
        dest.writeInt(vehicleLoans.size)
        vehicleLoans.forEach {
            it.writeToParcel(dest,flags)
        }
        dest.writeString(loanTypeAmount)
        dest.writeString(loanTypeId)


        // Writes 1 and then the status when it is present, or 0 alone when it is null.
        loanStatus?.let {
            dest.writeInt(1)
            it.writeToParcel(dest,flags)
        }?:run{
            dest.writeInt(0)
        }

        dest.writeString(loanTypeName)
        dest.writeString(loanStatusName)
        dest.writeString(loanStatusDisplayName)

    }
}
