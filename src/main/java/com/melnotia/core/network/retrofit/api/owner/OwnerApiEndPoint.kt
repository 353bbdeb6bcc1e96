/*
 * Collects request paths for the owner side as constants, grouped by feature: inquiry charts and
 * calendars, transport, vehicles, owner profile, tracking, complaints, goods distribution and
 * loans. Because each path is a const val, it is a compile-time constant and can be placed
 * directly in a Retrofit annotation such as @GET or @POST.
 */
package com.melnotia.core.network.retrofit.api.owner

object OwnerApiEndPoint {

    /** وضعیت نموداری*/
    const val API_OWNER_CMR_LIST = "api/Inquiry/OwnerCmrList"
    /**
     * Each report has a pair of paths under api/Inquiry, one for the list form and one for the
     * calendar form.
     */
    const val API_OWNER_CMR_CALENDAR = "api/Inquiry/OwnerCmrCalendar"
    const val API_OWNER_BOF_LIST = "api/Inquiry/OwnerBofList"
    const val API_OWNER_BOF_CALENDAR = "api/Inquiry/OwnerBofCalendar"
    const val API_OWNER_FUEL_CONSUME_LIST = "api/Inquiry/FuelPerVehiclesList"
    const val API_OWNER_FUEL_CONSUME_CALENDAR = "api/Inquiry/FuelPerVehiclesCalendar"

    /** حمل و نقل **/
    //list
    const val API_OWNER_TRANSPORT_LIST = "api/Inquiry/OwnerTransportList"

    //calender
    const val API_OWNER_TRANSPORT_CALENDAR = "api/Inquiry/OwnerTransportCalendar"

    /** مشخصات خودرو*/

    //list
    const val API_OWNER_VEHICLE_LIST = "api/Inquiry/OwnerVehicles"
    //details
    const val API_OWNER_VEHICLE_DETAILS = "api/Inquiry/OwnerVehicleDetail"

    /** مشخصات مالک*/
    const val API_OWNER_PROFILE = "api/Owner/Profile"
    /**
     * The profile and its picture are separate paths under api/Owner.
     */
    const val API_OWNER_PROFILE_PICTURE = "api/Owner/ProfilePicture"

    /** وضعیت ردیابی خودرو*/
    const val API_OWNER_GEO_TRACKER_STATUS = "api/Inquiry/vehicleGEOTrackerStatus"

    /**وضعیت اعطای خدمات*/
    const val API_OWNER_COMPLAINT_LIST = "api/complaint/my"
    const val API_OWNER_COMPLAINT_BY_DOCUMENT_TRACKING_CODE = "api/complaint/GetByTransferDocumentTrackingCode"

    fun complaintViolationTypeOData(): String {
        return "odata/ComplaintViolationType"
    }

    /** توزیع کالا */
    const val API_GOOD_AVAILABLE_PROVINCES:String = "api/GoodDistribution/AvailableProvinces"
    /**
     * The explicit String type changes nothing, since const val infers String from the literal.
     */
    const val API_GOOD_ELIGIBLE_VEHICLE_LIST: String = "api/GoodDistribution/EligibleVehicles"
    const val API_GOOD_CREATE_REQUEST:String = "api/GoodDistribution/CreateRequest"

    /** تسهیلات*/
    const val API_OWNER_LOAN_PROVINCE:String = "api/Loan/Provinces"
    /**
     * Loan paths cover lookup lists (provinces, bank brands, branches), then the request steps:
     * inquiry, eligible vehicles, cancel, submit and changing the branch.
     */
    const val API_OWNER_LOAN_BANK_BRAND:String = "api/Loan/BankBrands"
    const val API_OWNER_LOAN_BANK_BRANCH:String = "api/Loan/BankBranches"
    const val API_OWNER_LOAN_INQUIRY:String = "api/Loan/Inquiry"
    const val API_OWNER_LOAN_ELIGIBLE_VEHICLE_LIST = "/api/Loan/EligibleVehicles"
    const val API_OWNER_LOAN_CANCEL = "/api/Loan/Cancel"
    const val API_OWNER_LOAN_SUBMIT = "api/Loan/Submit"
    const val API_OWNER_LOAN_CHANGE_BANK_BRANCH = "api/Loan/ChangeBankBranch"

}
