/*
 * Holds a driver's profile as optional values and lets Android pass it between components by
 * flattening it into a Parcel. writeToParcel and CREATOR share no state and agree only on
 * position: each field is read back in the slot where it was written. Strings travel as they are,
 * smartCardStatus travels as a presence marker and then its value, and the expiry flags travel as
 * ints.
 */
package com.melnotia.core.data.model.entity.driver

import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter has a default, so callers may set any subset. All parameters are nullable
 * Strings except smartCardStatus, which is a nullable Boolean, and the three IsExpire flags, which
 * are non-null and default to false.
 */
data class DriverProfileEntity(
    val cityCode: String? = null,
    val licenseNumber: String? = null,
    val insuranceNumber: String? = null,
    val isActive: String? = null,
    val educationCode: String? = null,
    val smartCardNumber: String? = null,
    val licenseType: String? = null,
    val salamatCode: String? = null,
    val nationalCode: String? = null,
    val driverType: String? = null,
    val dateOfBirth: String? = null,
    val isMobileOwner: String? = null,
    val firstName: String? = null,
    val issueDate: String? = null,
    val smartCardStatus: Boolean? = null,
    val cityName: String? = null,
    val documentNumber: String? = null,
    val passportNumber: String? = null,
    val lastName: String? = null,
    val provinceCode: String? = null,
    val branchCode: String? = null,
    val fatherName: String? = null,
    val identityNumber: String? = null,
    val provinceName: String? = null,
    val educationName: String? = null,
    val cardReceivePlaceName: String? = null,
    val confirmStatus: String? = null,
    val numberOfServices: String? = null,
    val distance: String? = null,
    val numberOfCMR: String? = null,
    val cardReceivePlaceCode: String? = null,
    val salamatValidityDate:String?=null,
    val licenseValidityDate:String?=null,
    val smartCardValidityDate:String?=null,
    val salamatIsExpire:Boolean=false,
    val licenseIsExpire:Boolean=false,
    val smartCardIsExpire:Boolean=false
) : Parcelable {

    /**
     * Returns 0 because no field is a file descriptor that would need special marshalling.
     */
    override fun describeContents(): Int = 0

    /**
     * Adding, removing or reordering a write here without making the same change in
     * createFromParcel shifts every later field onto the wrong parameter.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cityCode)
        dest.writeString(licenseNumber)
        dest.writeString(insuranceNumber)
        dest.writeString(isActive)
        dest.writeString(educationCode)
        dest.writeString(smartCardNumber)
        dest.writeString(licenseType)
        dest.writeString(salamatCode)
        dest.writeString(nationalCode)
        dest.writeString(driverType)
        dest.writeString(dateOfBirth)
        dest.writeString(isMobileOwner)
        dest.writeString(firstName)
        dest.writeString(issueDate)
        // This int is a presence marker: it is 1 when smartCardStatus is set and 0 when it is
        // null. The value follows only when it is present, so true writes 1 then 1, false writes 1
        // then 0, and null writes a single 0.
        dest.writeInt(smartCardStatus?.let { 1 } ?: 0)
        smartCardStatus?.let {
            dest.writeInt(if (it) 1 else 0)
        }
        dest.writeString(cityName)
        dest.writeString(documentNumber)
        dest.writeString(passportNumber)
        dest.writeString(lastName)
        dest.writeString(provinceCode)
        dest.writeString(branchCode)
        dest.writeString(fatherName)
        dest.writeString(identityNumber)
        dest.writeString(provinceName)
        dest.writeString(educationName)
        dest.writeString(cardReceivePlaceName)
        dest.writeString(confirmStatus)
        dest.writeString(numberOfServices)
        dest.writeString(distance)
        dest.writeString(numberOfCMR)
        dest.writeString(cardReceivePlaceCode)
        dest.writeString(salamatValidityDate)
        dest.writeString(licenseValidityDate)
        dest.writeString(smartCardValidityDate)
        // These flags cannot be null, so they need no presence marker and take exactly one int
        // each.
        dest.writeInt(if (salamatIsExpire) 1 else 0)
        dest.writeInt(if (licenseIsExpire) 1 else 0)
        dest.writeInt(if (smartCardIsExpire) 1 else 0)
    }

    /**
     * The framework locates this creator by the name CREATOR when it rebuilds instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DriverProfileEntity> {
        /**
         * The smartCardStatus argument reads the marker first and reads the value only when the
         * marker is non-zero, so a null status consumes one int and a set status consumes two.
         */
        override fun createFromParcel(source: Parcel): DriverProfileEntity = DriverProfileEntity(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt() != 0,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt()!=0,
            source.readInt() != 0,
            source.readInt() != 0,
        )

        /**
         * Gives the framework an array of nulls to fill when it unparcels arrays of this entity.
         */
        override fun newArray(size: Int): Array<DriverProfileEntity?> = arrayOfNulls(size)
    }
}
