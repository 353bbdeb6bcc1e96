package com.melnotia.core.data.model.entity.driver

import android.os.Parcelable
import com.melnotia.core.utils.persianDate.JalaliFormattedTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The statement of the driver's recent transport, as ResponseRecentStatementDetails.asEntity maps it:
 * the server fields unchanged (tarikhSodoor keeps the raw server date), plus tarikhSodoorJal, the
 * issue day formatted by PersianDateUtils.recentTransportDateTime.
 */
@Serializable
@Parcelize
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
) : Parcelable
