package com.melnotia.core.data.model.entity.driver

import android.os.Parcel
import android.os.Parcelable
import com.melnotia.core.utils.persianDate.JalaliFormattedTime
import kotlinx.serialization.Serializable

/**
 * The CMR of the driver's recent transport, as ResponseRecentCMRDetails.asEntity maps it: the server
 * fields unchanged, except signDate, which holds the sign date already formatted by
 * PersianDateUtils.recentTransportDateTime.
 */
@Serializable
data class RecentCMRDetailsEntity(
    val secondDriverFamily: String? = null,
    val isLegalCompany: String? = null,
    val freighterSmartCard: String? = null,
    val goodDescription: String? = null,
    val secondDriverNationalCode: String? = null,
    val companyNationalId: String? = null,
    val secondDriverPassport: String? = null,
    val consigneerName: String? = null,
    val companyName: String? = null,
    val hSCode: String? = null,
    val docNumber: String? = null,
    val loadingId: String? = null,
    val consigneeCountry: String? = null,
    val transportType: String? = null,
    val status: String? = null,
    val grossWeight: String? = null,
    val outputBorderId: String? = null,
    val refNumber: String? = null,
    val destCity: String? = null,
    val secondDriverNationality: String? = null,
    val cmrTypeId: String? = null,
    val originCity: String? = null,
    val companyNationality: String? = null,
    val totalWeight: String? = null,
    val originCountryId: String? = null,
    val inputBorderName: String? = null,
    val cmrId: String? = null,
    val goodCode: String? = null,
    val destCountry: String? = null,
    val insuranceConNo: String? = null,
    val signDate: JalaliFormattedTime? = null,
    val goodQuantity: String? = null,
    val cost: String? = null,
    val cmrType: String? = null,
    val shipperCountry: String? = null,
    val secondDriverName: String? = null,
    val statusDesc: String? = null,
    val costCurrencyCode: String? = null,
    val firstDriverNationality: String? = null,
    val firstDriverFamily: String? = null,
    val destCountryId: String? = null,
    val firstDriverNationalCode: String? = null,
    val inputBorderId: String? = null,
    val outputBorderName: String? = null,
    val plaqueSerial: String? = null,
    val freighterNationality: String? = null,
    val packingName: String? = null,
    val transitNo: String? = null,
    val plaqueNO: String? = null,
    val firstDriverPassport: String? = null,
    val originCountry: String? = null,
    val shipperFullName: String? = null,
    val firstDriverName: String? = null,
) : Parcelable {
    // Reads fields in exactly the order writeToParcel writes them.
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
        parcel.readString(),
        if (parcel.readInt() == 0) null else JalaliFormattedTime.CREATOR.createFromParcel(parcel),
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
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(secondDriverFamily)
        parcel.writeString(isLegalCompany)
        parcel.writeString(freighterSmartCard)
        parcel.writeString(goodDescription)
        parcel.writeString(secondDriverNationalCode)
        parcel.writeString(companyNationalId)
        parcel.writeString(secondDriverPassport)
        parcel.writeString(consigneerName)
        parcel.writeString(companyName)
        parcel.writeString(hSCode)
        parcel.writeString(docNumber)
        parcel.writeString(loadingId)
        parcel.writeString(consigneeCountry)
        parcel.writeString(transportType)
        parcel.writeString(status)
        parcel.writeString(grossWeight)
        parcel.writeString(outputBorderId)
        parcel.writeString(refNumber)
        parcel.writeString(destCity)
        parcel.writeString(secondDriverNationality)
        parcel.writeString(cmrTypeId)
        parcel.writeString(originCity)
        parcel.writeString(companyNationality)
        parcel.writeString(totalWeight)
        parcel.writeString(originCountryId)
        parcel.writeString(inputBorderName)
        parcel.writeString(cmrId)
        parcel.writeString(goodCode)
        parcel.writeString(destCountry)
        parcel.writeString(insuranceConNo)
        // 0 marks a null date; 1 means its fields follow.
        if (signDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            signDate.writeToParcel(parcel, flags)
        }
        parcel.writeString(goodQuantity)
        parcel.writeString(cost)
        parcel.writeString(cmrType)
        parcel.writeString(shipperCountry)
        parcel.writeString(secondDriverName)
        parcel.writeString(statusDesc)
        parcel.writeString(costCurrencyCode)
        parcel.writeString(firstDriverNationality)
        parcel.writeString(firstDriverFamily)
        parcel.writeString(destCountryId)
        parcel.writeString(firstDriverNationalCode)
        parcel.writeString(inputBorderId)
        parcel.writeString(outputBorderName)
        parcel.writeString(plaqueSerial)
        parcel.writeString(freighterNationality)
        parcel.writeString(packingName)
        parcel.writeString(transitNo)
        parcel.writeString(plaqueNO)
        parcel.writeString(firstDriverPassport)
        parcel.writeString(originCountry)
        parcel.writeString(shipperFullName)
        parcel.writeString(firstDriverName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecentCMRDetailsEntity> {
            override fun createFromParcel(parcel: Parcel): RecentCMRDetailsEntity {
                return RecentCMRDetailsEntity(parcel)
            }

            override fun newArray(size: Int): Array<RecentCMRDetailsEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
