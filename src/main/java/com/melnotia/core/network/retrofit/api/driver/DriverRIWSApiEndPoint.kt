/*
 * Builds the terminal search URL for picking an origin or destination and holds the relative paths
 * for the complaint calls.
 */
package com.melnotia.core.network.retrofit.api.driver

object DriverRIWSApiEndPoint {

    fun getOriginDestinationOdata(
        terminalName: String = ""

    ): String {
        var otherSection = ""
        // single quotes are doubled so the value stays inside the OData string literal
        if (terminalName.isNotEmpty())
            otherSection += "&\$filter= contains(tolower(Name),'${terminalName.replace("'", "''")}')"

        // The URL uses the same select, order and limit as the fuel terminal search, but with no
        // province or intermediate filter. An empty name returns the first 100 terminals by
        // FullName.
        return "odata/TerminalDto?$otherSection&\$select=Id,FullName,ProvinceName,Name,Longitude,Latitude,IsIntermediate" + "&\$orderby=FullName asc " + "&\$top=100"
    }

    const val API_COMPLAINT_ORGANIZATION = "odata/RiwsComplaintOrganization"
    const val API_CTB_SUBTITLES = "api/Riws/CTBSubTitles"
    const val API_CFP_SUBTITLES = "api/Riws/CFPSubTitles"
    const val API_CFP_CATEGORIZED_SUBTITLES = "api/Riws/CFPCategorizeSubTitles"
    const val API_COMPANIES = "api/Riws/Companies"
    const val API_COMPLAINT_141_CREATE = "api/Riws/CreateComplaint"
}
