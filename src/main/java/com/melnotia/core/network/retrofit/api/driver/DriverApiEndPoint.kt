/*
 * Holds the relative request paths for the driver profile, complaint and inquiry calls as
 * compile-time constants, so Retrofit method annotations can reference them. None has a leading
 * slash, so Retrofit resolves each one against its configured base URL.
 */
package com.melnotia.core.network.retrofit.api.driver

object DriverApiEndPoint {

    const val API_DRIVER_PROFILE = "api/Driver/Profile"
    const val API_POST_USER_LOCATION = "api/Driver/SOS"
    /**
     * This is a function rather than a const, so its result cannot be an annotation argument,
     * which must be a compile-time constant.
     */
    fun complaintViolationTypeOData() = "odata/ComplaintViolationType"
    const val API_DRIVER_PROFILE_PICTURE = "api/Driver/ProfilePicture"
    const val API_DRIVER_COMPLAINT_LIST = "api/complaint/my"
    const val API_CREATE_NEW_ONE_COMPLAINT = "api/complaint/create"
    const val API_DRIVER_COMPLAINT_BY_DOCUMENT_TRACKING_CODE = "api/complaint/GetByTransferDocumentTrackingCode"

    /**
     * The inquiry paths come in list and calendar pairs for CMR, transport and BOF, followed by
     * single list paths for penalties and training.
     */
    const val API_DRIVER_RECENT_TRANSPORTS = "api/Inquiry/RecentTransports"
    const val API_DRIVER_CMR_LIST = "api/Inquiry/DriverCmrList"
    const val API_CMR_CALENDAR = "api/Inquiry/DriverCmrCalendar"
    const val API_DRIVER_TRANSPORT_LIST = "api/Inquiry/DriverTransportList"
    const val API_DRIVER_TRANSPORT_CALENDAR = "api/Inquiry/DriverTransportCalendar"
    const val API_DRIVER_BOF_LIST = "api/Inquiry/DriverBofList"
    const val API_DRIVER_BOF_CALENDAR = "api/Inquiry/DriverBofCalendar"
    const val API_DRIVER_PENALTIES_LIST = "api/Inquiry/DriverPenalties"
    const val API_DRIVER_TRAINING_LIST = "api/Inquiry/DriverTraining"


    const val API_DRIVER_LATEST_OTP =  ""

}
