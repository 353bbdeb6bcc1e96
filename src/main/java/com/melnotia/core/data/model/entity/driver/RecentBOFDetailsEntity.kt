package com.melnotia.core.data.model.entity.driver

import android.os.Parcelable
import com.melnotia.core.utils.persianDate.JalaliFormattedTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The bill of lading of the driver's recent transport, as ResponseRecentBOFDetails.asEntity maps it:
 * the server fields unchanged, except tarikhSodoor, which holds the issue date already formatted by
 * PersianDateUtils.recentTransportDateTime.
 */
@Serializable
@Parcelize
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
) : Parcelable
