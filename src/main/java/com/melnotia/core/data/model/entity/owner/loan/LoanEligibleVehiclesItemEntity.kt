/*
 * Holds a vehicle's plate parts, province, VIN, company ID, smart card number and optional loan
 * types, and supports both kotlinx.serialization and Android Parcel transfer. writeToParcel writes
 * the fields in constructor order and Creator.createFromParcel reads them back in that same order,
 * so the two must change together.
 */
package com.melnotia.core.data.model.entity.owner.loan

import android.os.Parcel
import android.os.Parcelable
import com.melnotia.core.data.enums.VehicleType
import kotlinx.serialization.Serializable

@Serializable
data class LoanEligibleVehiclesItemEntity(
	val provinceName: String? = null,
	val plateSerial: String? = null,
	val plateNumber: String? = null,
	val plateNumber3: String? = null,
	val plateNumber2: String? = null,
	val plateNumber1: String? = null,
	val loanTypes: List<LoanTypesItemEntity?>? = null,
	val vehicleType: VehicleType? = null,
	val vIN: String? = null,
	val provinceCode: String? = null,
	val companyNationalId: String? = null,
	val smartCardNumber: String
	) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(provinceName)
		dest.writeString(plateSerial)
		dest.writeString(plateNumber)
		dest.writeString(plateNumber3)
		dest.writeString(plateNumber2)
		dest.writeString(plateNumber1)
		// Nullable values get a presence flag (0 absent, 1 present); the list then adds its size
		// and a flag per element, so [x, null] writes 1, 2, 1, x's fields, 0.
		if (loanTypes == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(loanTypes.size)
			for (i in loanTypes) {
				if (i == null) {
					dest.writeInt(0)
				} else {
					dest.writeInt(1)
					i.writeToParcel(dest, flags)
				}
			}
		}
		if (vehicleType == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			vehicleType.writeToParcel(dest, flags)
		}
		dest.writeString(vIN)
		dest.writeString(provinceCode)
		dest.writeString(companyNationalId)
		dest.writeString(smartCardNumber)
	}

	class Creator : Parcelable.Creator<LoanEligibleVehiclesItemEntity> {
		override fun createFromParcel(parcel: Parcel): LoanEligibleVehiclesItemEntity {
			// Arguments are positional and must match the write order exactly, or every later
			// field shifts; the final readString()!! throws if the card number came back null.
			return LoanEligibleVehiclesItemEntity(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) {
					null
				} else {
					val n = parcel.readInt()
					val l = ArrayList<LoanTypesItemEntity?>(n)
					for (i in 0 until n) {
						l.add(if (parcel.readInt() == 0) null else LoanTypesItemEntity.CREATOR.createFromParcel(parcel))
					}
					l
				},
				if (parcel.readInt() == 0) {
					null
				} else {
					VehicleType.CREATOR.createFromParcel(
						parcel
					)
				},
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()!!
			)
		}
		override fun newArray(size: Int): Array<LoanEligibleVehiclesItemEntity?> {
			return arrayOfNulls(
				size
			)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<LoanEligibleVehiclesItemEntity> = Creator()
	}
}
