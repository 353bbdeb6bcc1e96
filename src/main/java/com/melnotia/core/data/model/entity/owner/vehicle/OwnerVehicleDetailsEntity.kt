/*
 * Holds one vehicle's owner, plate, inspection and type details and carries them between Android
 * components through a hand-written Parcelable. writeToParcel and the private Parcel constructor
 * form a pair: they must handle the same fields in the same order, because Parcel values are read
 * back by position, not by name. The nullable inspection date travels behind an int presence flag,
 * while the required vehicleType is written directly.
 */
package com.melnotia.core.data.model.entity.owner.vehicle

import android.os.Parcel
import android.os.Parcelable
import com.google.errorprone.annotations.Keep
import com.melnotia.core.data.enums.VehicleType
import com.melnotia.core.utils.persianDate.JalaliFormattedTime

@Keep
data class OwnerVehicleDetailsEntity(
    val status: String? = null,
    val ownerLastName: String? = null,
    val typeName: String? = null,
    val plateNumber: String? = null,
    val madeYear: String? = null,
    val technicalInspectionValidationDate: JalaliFormattedTime? = null,
    val vehicleType: VehicleType,
    val freighterVehicleType: String? = null,
    val plateSerial: String? = null,
    val system: String? = null,
    val smartCardNumber: String? = null,
    val ownerNationalCode: String? = null,
    val type: String? = null,
    val ownerType: String? = null,
    val ownerFirstName: String? = null,
    val plateNumber3: String? = null,
    val passengerVehicleType: String? = null,
    val plateNumber2: String? = null,
    val plateNumber1: String? = null,
    val systemName: String? = null,
    val vin: String? = null,
) : Parcelable {
    /**
     * Builds instances from a Parcel by delegating to the private constructor, so the field order
     * lives in one place.
     */
    class Creator : Parcelable.Creator<OwnerVehicleDetailsEntity> {
        override fun createFromParcel(parcel: Parcel): OwnerVehicleDetailsEntity {
            return OwnerVehicleDetailsEntity(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, as typed arrays of
         * Parcelables need.
         */
        override fun newArray(size: Int): Array<OwnerVehicleDetailsEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Parcelable
         * framework looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OwnerVehicleDetailsEntity> = Creator()
    }

    /**
     * Reads must mirror writeToParcel exactly. Inserting or reordering a field on only one side
     * shifts every later read, and the wrong strings then land in the wrong properties. A flag
     * read of 0 gives a null date; any other value reads a JalaliFormattedTime.
     */
    private constructor(parcel: Parcel) : this(
        status = parcel.readString(),
        ownerLastName = parcel.readString(),
        typeName = parcel.readString(),
        plateNumber = parcel.readString(),
        madeYear = parcel.readString(),
        technicalInspectionValidationDate = if (parcel.readInt() == 0) null else JalaliFormattedTime.CREATOR.createFromParcel(
            parcel
        ),
        vehicleType = VehicleType.CREATOR.createFromParcel(parcel),
        freighterVehicleType = parcel.readString(),
        plateSerial = parcel.readString(),
        system = parcel.readString(),
        smartCardNumber = parcel.readString(),
        ownerNationalCode = parcel.readString(),
        type = parcel.readString(),
        ownerType = parcel.readString(),
        ownerFirstName = parcel.readString(),
        plateNumber3 = parcel.readString(),
        passengerVehicleType = parcel.readString(),
        plateNumber2 = parcel.readString(),
        plateNumber1 = parcel.readString(),
        systemName = parcel.readString(),
        vin = parcel.readString(),
    )

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeString(ownerLastName)
        dest.writeString(typeName)
        dest.writeString(plateNumber)
        dest.writeString(madeYear)
        // Writes 0 for a missing date and 1 before a present one, matching the check in the
        // constructor.
        if (technicalInspectionValidationDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            technicalInspectionValidationDate.writeToParcel(dest, flags)
        }
        // No flag is written because vehicleType is non-null, and the constructor reads it
        // unconditionally.
        vehicleType.writeToParcel(dest, flags)
        dest.writeString(freighterVehicleType)
        dest.writeString(plateSerial)
        dest.writeString(system)
        dest.writeString(smartCardNumber)
        dest.writeString(ownerNationalCode)
        dest.writeString(type)
        dest.writeString(ownerType)
        dest.writeString(ownerFirstName)
        dest.writeString(plateNumber3)
        dest.writeString(passengerVehicleType)
        dest.writeString(plateNumber2)
        dest.writeString(plateNumber1)
        dest.writeString(systemName)
        dest.writeString(vin)
    }
}
