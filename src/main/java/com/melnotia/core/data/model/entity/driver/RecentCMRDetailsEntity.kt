package com.melnotia.core.data.model.entity.driver

import android.os.Parcelable
import com.melnotia.core.utils.persianDate.JalaliFormattedTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The CMR of the driver's recent transport, as ResponseRecentCMRDetails.asEntity maps it: the server
 * fields unchanged, except signDate, which holds the sign date already formatted by
 * PersianDateUtils.recentTransportDateTime.
 */
@Serializable
@Parcelize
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
) : Parcelable
