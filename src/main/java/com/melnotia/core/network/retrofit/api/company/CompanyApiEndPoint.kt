package com.melnotia.core.network.retrofit.api.company

/**
 * Paths have no leading slash, so Retrofit appends them to the base URL's path instead of the host
 * root. They must stay const val because annotation arguments accept only compile-time constants.
 */
object CompanyApiEndPoint {
    const val API_COMPANY_OWNER_PROFILE = "api/CompanyOwner/Profile"
    const val API_COMPANY_OWNER_VEHICLE_LIST = "api/Inquiry/CompanyOwnerVehicles"
    const val API_COMPANY_OWNER_PROFILE_PICTURE = "api/CompanyOwner/ProfilePicture" //get

    // [full] declare company owner vehicle details list
    const val API_COMPANY_OWNER_VEHICLE_DETAILS = "api/Inquiry/CompanyOwnerVehicleDetail"
    // [end] declare company owner vehicle details list

    // [full] declare company owner fuel consume API
    const val API_COMPANY_OWNER_FUEL_CONSUME_LIST = "api/Inquiry/FuelPerVehiclesList"
    /**
     * Each feature has a list path and a calendar path. Only the segment after api/Inquiry/
     * differs.
     */
    const val API_COMPANY_OWNER_FUEL_CONSUME_CALENDAR = "api/Inquiry/FuelPerVehiclesCalendar"
    // [end] declare company owner fuel consume API

    // [full] declare company owner statement API
    const val API_COMPANY_OWNER_STATEMENT_LIST =  "api/Inquiry/CompanyOwnerTransportList"
    const val API_COMPANY_OWNER_STATEMENT_CALENDAR = "api/Inquiry/CompanyOwnerTransportCalendar"
    // [end] declare company owner statement API

    // [full] declare company owner BOF app list API
    const val API_COMPANY_OWNER_BOF_LIST =  "api/Inquiry/CompanyOwnerBofList"
    const val API_COMPANY_OWNER_BOF_CALENDAR = "api/Inquiry/CompanyOwnerBofCalendar"
    // [end] declare company owner BOF app list API

    // [full] declare company owner CMR app list API
    const val API_COMPANY_OWNER_CMR_LIST =  "api/Inquiry/CompanyOwnerCmrList"
    const val API_COMPANY_OWNER_CMR_CALENDAR = "api/Inquiry/CompanyOwnerCmrCalendar"
    // [end] declare company owner CMR app list API

    // [full] company owner geo tracker call
    const val API_COMPANY_OWNER_GEO_TRACKER_STATUS = "api/Inquiry/vehicleGEOTrackerStatus"
    // [end] company owner geo tracker call
}
