package com.melnotia.core.data.model.entity.driver

import android.os.Parcel
import android.os.Parcelable
import com.melnotia.core.utils.persianDate.JalaliFormattedTime
import kotlinx.serialization.Serializable

/**
 * The statement of the driver's recent transport, as ResponseRecentStatementDetails.asEntity maps it:
 * the server fields unchanged (tarikhSodoor keeps the raw server date), plus tarikhSodoorJal, the
 * issue day formatted by PersianDateUtils.recentTransportDateTime.
 */
@Serializable
data class RecentStatementDetailsEntity(
    val tarikhSodoorJal: JalaliFormattedTime? = null,
    val tarikhSodoor: String? = null,
    val mabda: String? = null,
    val maghsad: String? = null,
    val cardIdD3: String? = null,
    val cardIdD2: String? = null,
    val cardIdD1: String? = null,
    val namSherkat: String? = null,
    val serialSorat: String? = null,
    val mashin: String? = null,
    val mobileNumberD2: String? = null,
    val mobileNumberD1: String? = null,
    val mobileNumberD3: String? = null,
    val mabdaPayanehCode: String? = null,
    val mabdaShahrName: String? = null,
    val d3Name: String? = null,
    val maghsadShahrName: String? = null,
    val tedadMosafer: String? = null,
    val mabdaOstanName: String? = null,
    val timeSabt: String? = null,
    val ownerPhoneNumber: String? = null,
    val nationalIdD2: String? = null,
    val nationalIdD1: String? = null,
    val pelak2: String? = null,
    val cardIdT: String? = null,
    val mah: String? = null,
    val pelak1: String? = null,
    val d2Name: String? = null,
    val mashinId: String? = null,
    val maghsadOstanName: String? = null,
    val nationalIdD3: String? = null,
    val pelak: String? = null,
    val pelak3: String? = null,
    val maghsadPayanehCode: String? = null,
    val d1Name: String? = null,
    val shomarehSorat: String? = null,
    val sal: String? = null,
    val serialMashin: String? = null,
    val rahgiry: String? = null,
) : Parcelable {
    // Reads fields in exactly the order writeToParcel writes them.
    private constructor(parcel: Parcel) : this(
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
        // 0 marks a null date; 1 means its fields follow.
        if (tarikhSodoorJal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tarikhSodoorJal.writeToParcel(parcel, flags)
        }
        parcel.writeString(tarikhSodoor)
        parcel.writeString(mabda)
        parcel.writeString(maghsad)
        parcel.writeString(cardIdD3)
        parcel.writeString(cardIdD2)
        parcel.writeString(cardIdD1)
        parcel.writeString(namSherkat)
        parcel.writeString(serialSorat)
        parcel.writeString(mashin)
        parcel.writeString(mobileNumberD2)
        parcel.writeString(mobileNumberD1)
        parcel.writeString(mobileNumberD3)
        parcel.writeString(mabdaPayanehCode)
        parcel.writeString(mabdaShahrName)
        parcel.writeString(d3Name)
        parcel.writeString(maghsadShahrName)
        parcel.writeString(tedadMosafer)
        parcel.writeString(mabdaOstanName)
        parcel.writeString(timeSabt)
        parcel.writeString(ownerPhoneNumber)
        parcel.writeString(nationalIdD2)
        parcel.writeString(nationalIdD1)
        parcel.writeString(pelak2)
        parcel.writeString(cardIdT)
        parcel.writeString(mah)
        parcel.writeString(pelak1)
        parcel.writeString(d2Name)
        parcel.writeString(mashinId)
        parcel.writeString(maghsadOstanName)
        parcel.writeString(nationalIdD3)
        parcel.writeString(pelak)
        parcel.writeString(pelak3)
        parcel.writeString(maghsadPayanehCode)
        parcel.writeString(d1Name)
        parcel.writeString(shomarehSorat)
        parcel.writeString(sal)
        parcel.writeString(serialMashin)
        parcel.writeString(rahgiry)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecentStatementDetailsEntity> {
            override fun createFromParcel(parcel: Parcel): RecentStatementDetailsEntity {
                return RecentStatementDetailsEntity(parcel)
            }

            override fun newArray(size: Int): Array<RecentStatementDetailsEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
