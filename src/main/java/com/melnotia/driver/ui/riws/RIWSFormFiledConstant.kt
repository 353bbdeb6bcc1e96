/*
 * Holds string keys for the create-form fields and three fixed title id values in one object, so
 * every caller shares the same constants.
 */
package com.melnotia.driver.ui.riws

object RIWSFormFiledConstant {

    const val CreateTitleId = "CreateTitleId"
    const val CreateSubTitleId = "CreateSubTitleId"
    const val CreateOriginName = "CreateOriginName"
    const val CreateDestinationName = "CreateDestinationName"
    const val CreateRoadControlBureauID = "CreateRoadControlBureauID"
    const val CreateBearingId = "CreateBearingName"
    const val CreateProvinceId = "CreateProvinceId"
    const val CreateComplaintOrganizationId = "CreateComplaintOrganizationId"
    const val CreateCooperativeId = "CreateCooperativeId"



     /**
      * Title ids are strings, not numbers, so any comparison against them must use the text form
      * "1" to "3".
      */
     const val titleIdFrighterBorderTerminal = "1"
     const val titleIdFrighterInternational = "2"
     const val titleIdPassengerBorderTerminal = "3"

}
