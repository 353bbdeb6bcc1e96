/*
 * Holds a driver's profile as it arrives in a JSON response, mapping each capitalised JSON key to
 * a camelCase Kotlin property through Moshi's Json annotation. Every value is kept as received,
 * with no parsing or checking: dates, flags such as IsActive and IsMobileOwner, and counts such as
 * NumberOfServices and Distance stay strings, so callers must convert them. The one typed
 * exception is SmartCardStatus, read as a nullable Boolean. Because each property is nullable and
 * defaults to null, a missing key or an explicit JSON null leaves that field null rather than
 * failing the parse.
 */
package com.melnotia.core.network.model.driver

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set to false, Moshi's code generator makes no adapter for this class, so it
 * can only be parsed if the Moshi instance in use has another adapter for it, such as the
 * reflective KotlinJsonAdapterFactory. Renaming a property is harmless while its Json name stays
 * the same, but changing a Json name breaks the match with the server's key. Numbers sent under
 * String-typed keys are read in their text form, but a JSON boolean under one of them is not
 * accepted. As a data class, equality and copy cover every field, so two profiles differing in any
 * one value are unequal.
 */
@JsonClass(generateAdapter = false)
data class ResponseDriverProfile(@Json(name="CityCode")
                                 val cityCode: String? = null,

                                 @Json(name="LicenseNumber")
                                 val licenseNumber: String? = null,

                                 @Json(name="LicenseValidityDate")
                                 val licenseValidityDate: String? = null,

                                 @Json(name="InsuranceNumber")
                                 val insuranceNumber: String? = null,


                                 @Json(name="IsActive")
                                 val isActive: String? = null,

                                 @Json(name="EducationCode")
                                 val educationCode: String? = null,

                                 @Json(name="SmartCardNumber")
                                 val smartCardNumber: String? = null,

                                 @Json(name="LicenseType")
                                 val licenseType: String? = null,

                                 @Json(name="SalamatCode")
                                 val salamatCode: String? = null,

                                 @Json(name="NationalCode")
                                 val nationalCode: String? = null,

                                 @Json(name="DriverType")
                                 val driverType: String? = null,

                                 @Json(name="DateOfBirth")
                                 val dateOfBirth: String? = null,

                                 @Json(name="IsMobileOwner")
                                 val isMobileOwner: String? = null,

                                 @Json(name="FirstName")
                                 val firstName: String? = null,

                                 @Json(name="IssueDate")
                                 val issueDate: String? = null,

                                 @Json(name="SmartCardStatus")
                                 val smartCardStatus: Boolean? = null,

                                 @Json(name="CityName")
                                 val cityName: String? = null,

                                 @Json(name="DocumentNumber")
                                 val documentNumber: String? = null,

                                 @Json(name="SalamatValidityDate")
                                 val salamatValidityDate: String? = null,

                                 @Json(name="PassportNumber")
                                 val passportNumber: String? = null,

                                 @Json(name="LastName")
                                 val lastName: String? = null,

                                 @Json(name="ProvinceCode")
                                 val provinceCode: String? = null,

                                 @Json(name="SmartCardValidityDate")
                                 val smartCardValidityDate: String? = null,

                                 @Json(name="BranchCode")
                                 val branchCode: String? = null,

                                 @Json(name="FatherName")
                                 val fatherName: String? = null,

                                 @Json(name="IdentityNumber")
                                 val identityNumber: String? = null,

                                 @Json(name="ProvinceName")
                                 val provinceName: String? = null,

                                 @Json(name="EducationName")
                                 val educationName: String? = null,

                                 @Json(name="CardReceivePlaceName")
                                 val cardReceivePlaceName: String? = null,

                                 @Json(name="ConfirmStatus")
                                 val confirmStatus: String? = null,


                                 @Json(name="NumberOfServices")
                                 val numberOfServices: String? = null,


                                 @Json(name="Distance")
                                 val distance: String? = null,


                                 @Json(name="NumberOfCMR")
                                 val numberOfCMR: String? = null,

                                 @Json(name="CardReceivePlaceCode")
                                 val cardReceivePlaceCode: String? = null


)
