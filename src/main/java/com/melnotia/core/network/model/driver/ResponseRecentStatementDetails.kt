/*
 * Holds one statement-details record read from JSON through Moshi, with each property bound to its
 * server key by an @Json name rather than by the Kotlin property name. No method or shared state
 * is involved: Moshi matches keys by name, so the order of the constructor parameters does not
 * matter, and renaming a property is safe as long as its @Json name is kept.
 */
package com.melnotia.core.network.model.driver

import com.squareup.moshi.Json

/**
 * Every property is a nullable String that defaults to null, so a key that is absent or explicitly
 * null in the response leaves that field null instead of failing the parse. For example,
 * {"Rahgiry":"A1"} yields rahgiry = "A1" and every other field null. Callers must null-check each
 * field before use, including the numbered variants such as pelak1 to pelak3.
 */
data class ResponseRecentStatementDetails(

	@Json(name = "Rahgiry")
	val rahgiry: String? = null,

	@Json(name = "TarikhSodoor")
	val tarikhSodoor: String? = null,

	@Json(name = "Mabda")
	val mabda: String? = null,

	@Json(name = "Maghsad")
	val maghsad: String? = null,

	@Json(name = "CardIdD3")
	val cardIdD3: String? = null,

	@Json(name = "CardIdD2")
	val cardIdD2: String? = null,

	@Json(name = "CardIdD1")
	val cardIdD1: String? = null,

	@Json(name = "NamSherkat")
	val namSherkat: String? = null,

	@Json(name = "SerialSorat")
	val serialSorat: String? = null,

	@Json(name = "Mashin")
	val mashin: String? = null,

	@Json(name = "MobileNumberD2")
	val mobileNumberD2: String? = null,

	@Json(name = "MobileNumberD1")
	val mobileNumberD1: String? = null,

	@Json(name = "MobileNumberD3")
	val mobileNumberD3: String? = null,

	@Json(name = "MabdaPayanehCode")
	val mabdaPayanehCode: String? = null,

	@Json(name = "MabdaShahrName")
	val mabdaShahrName: String? = null,

	@Json(name = "D3Name")
	val d3Name: String? = null,

	@Json(name = "MaghsadShahrName")
	val maghsadShahrName: String? = null,

	@Json(name = "TedadMosafer")
	val tedadMosafer: String? = null,

	@Json(name = "MabdaOstanName")
	val mabdaOstanName: String? = null,

	@Json(name = "TimeSabt")
	val timeSabt: String? = null,

	@Json(name = "OwnerPhoneNumber")
	val ownerPhoneNumber: String? = null,

	@Json(name = "NationalIdD2")
	val nationalIdD2: String? = null,

	@Json(name = "NationalIdD1")
	val nationalIdD1: String? = null,

	@Json(name = "Pelak2")
	val pelak2: String? = null,

	@Json(name = "CardIdT")
	val cardIdT: String? = null,

	@Json(name = "Mah")
	val mah: String? = null,

	@Json(name = "Pelak1")
	val pelak1: String? = null,

	@Json(name = "D2Name")
	val d2Name: String? = null,

	@Json(name = "MashinId")
	val mashinId: String? = null,

	@Json(name = "MaghsadOstanName")
	val maghsadOstanName: String? = null,

	@Json(name = "NationalIdD3")
	val nationalIdD3: String? = null,

	@Json(name = "Pelak")
	val pelak: String? = null,

	@Json(name = "Pelak3")
	val pelak3: String? = null,

	@Json(name = "MaghsadPayanehCode")
	val maghsadPayanehCode: String? = null,

	@Json(name = "D1Name")
	val d1Name: String? = null,

	@Json(name = "ShomarehSorat")
	val shomarehSorat: String? = null,

	@Json(name = "Sal")
	val sal: String? = null,

	@Json(name = "SerialMashin")
	val serialMashin: String? = null
)
