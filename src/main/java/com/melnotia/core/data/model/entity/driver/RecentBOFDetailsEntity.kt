package com.melnotia.core.data.model.entity.driver

import android.os.Parcel
import android.os.Parcelable
import com.melnotia.core.utils.persianDate.JalaliFormattedTime
import kotlinx.serialization.Serializable

/**
 * The bill of lading of the driver's recent transport, as ResponseRecentBOFDetails.asEntity maps it:
 * the server fields unchanged, except tarikhSodoor, which holds the issue date already formatted by
 * PersianDateUtils.recentTransportDateTime.
 */
@Serializable
data class RecentBOFDetailsEntity(
    val tarikhSodoor: JalaliFormattedTime? = null,
    val mabda: String? = null,
    val maghsad: String? = null,
    val masirHarkat: String? = null,
    val rahgiry: String? = null,
    val cardIdD2: String? = null,
    val cardIdD1: String? = null,
    val shomarehBarnameh: String? = null,
    val namSherkat: String? = null,
    val vazn: String? = null,
    val mobileNumberD2: String? = null,
    val sendName: String? = null,
    val mobileNumberD1: String? = null,
    val mabdaShahrName: String? = null,
    val receiveName: String? = null,
    val maghsadShahrName: String? = null,
    val mabdaOstanName: String? = null,
    val namKala: String? = null,
    val ownerPhoneNumber: String? = null,
    val nationalIdD2: String? = null,
    val nationalIdD1: String? = null,
    val pelak2: String? = null,
    val cardIdT: String? = null,
    val mah: String? = null,
    val pelak1: String? = null,
    val d2Name: String? = null,
    val maghsadOstanName: String? = null,
    val pelak: String? = null,
    val pelak3: String? = null,
    val d1Name: String? = null,
    val serialBarnameh: String? = null,
    val sal: String? = null,
    val serialMashin: String? = null,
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
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 marks a null date; 1 means its fields follow.
        if (tarikhSodoor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tarikhSodoor.writeToParcel(parcel, flags)
        }
        parcel.writeString(mabda)
        parcel.writeString(maghsad)
        parcel.writeString(masirHarkat)
        parcel.writeString(rahgiry)
        parcel.writeString(cardIdD2)
        parcel.writeString(cardIdD1)
        parcel.writeString(shomarehBarnameh)
        parcel.writeString(namSherkat)
        parcel.writeString(vazn)
        parcel.writeString(mobileNumberD2)
        parcel.writeString(sendName)
        parcel.writeString(mobileNumberD1)
        parcel.writeString(mabdaShahrName)
        parcel.writeString(receiveName)
        parcel.writeString(maghsadShahrName)
        parcel.writeString(mabdaOstanName)
        parcel.writeString(namKala)
        parcel.writeString(ownerPhoneNumber)
        parcel.writeString(nationalIdD2)
        parcel.writeString(nationalIdD1)
        parcel.writeString(pelak2)
        parcel.writeString(cardIdT)
        parcel.writeString(mah)
        parcel.writeString(pelak1)
        parcel.writeString(d2Name)
        parcel.writeString(maghsadOstanName)
        parcel.writeString(pelak)
        parcel.writeString(pelak3)
        parcel.writeString(d1Name)
        parcel.writeString(serialBarnameh)
        parcel.writeString(sal)
        parcel.writeString(serialMashin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecentBOFDetailsEntity> {
            override fun createFromParcel(parcel: Parcel): RecentBOFDetailsEntity {
                return RecentBOFDetailsEntity(parcel)
            }

            override fun newArray(size: Int): Array<RecentBOFDetailsEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
