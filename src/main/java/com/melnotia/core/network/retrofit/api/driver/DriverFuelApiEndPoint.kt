/*
 * Builds the OData query URLs for terminal search and lookup, together with the constant paths for
 * the driver's fuel-route calls. getTerminalOdata adds up to three filter clauses in a fixed order
 * (name, province, intermediate flag). The filter keyword is written only before the first clause
 * that applies, and each later clause is joined with "and".
 */
package com.melnotia.core.network.retrofit.api.driver

import com.melnotia.core.data.enums.CitySelectionType

object DriverFuelApiEndPoint {
    fun getTerminalOdata(
        terminalName: String = "",
        provinceName: String = "",
        citySelectionType: CitySelectionType
    ): String {
        // This starts empty, and each clause checks whether it is still empty to decide between
        // opening the filter and appending to it.
        var otherSection = ""
        // single quotes are doubled so values stay inside the OData string literal
        if (terminalName.isNotEmpty())
            otherSection += "&\$filter= contains(tolower(Name),'${terminalName.replace("'", "''")}')"
        if (provinceName.isNotEmpty()) {
            // With terminalName "Ab" and provinceName "X", the name clause already opened the
            // filter, so the province clause takes the "and" branch.
            val sectionSplicer =
                if (otherSection.isEmpty()) "&\$filter= contains(tolower(ProvinceName),'${provinceName.replace("'", "''")}')"
                else "and contains(tolower(ProvinceName),'${provinceName.replace("'", "''")}')"
            otherSection += sectionSplicer
        }
        // Because this `when` is used as an expression, it must cover every CitySelectionType, so
        // adding an enum value will not compile until it gets a branch here.
        otherSection += when (citySelectionType) {
            CitySelectionType.DESTINATION -> ""
            CitySelectionType.INTERMEDIATE ->
                if (otherSection.isEmpty()) "&\$filter= IsIntermediate eq true"
                else "and IsIntermediate eq true"
        }

        // When no clause applies, the query begins "?&$select". The result keeps only the listed
        // fields, is sorted by FullName and holds at most 100 terminals.
        return "odata/TerminalDto?$otherSection&\$select=Id,FullName,ProvinceName,Name,Longitude,Latitude,IsIntermediate" + "&\$orderby=FullName asc " + "&\$top=100"
    }

    /**
     * Looks up a single terminal by an exact Code match, with quotes doubled the same way as in
     * getTerminalOdata.
     */
    fun getTerminalByCode(terminalCode: String) =
        "odata/TerminalDto?\$filter=Code eq '${terminalCode.replace("'", "''")}'&\$top=1"

    const val API_DRIVER_MY_LATEST_BILL_OF_LADINGS = "api/Driver/MyLatestBillOfLadings"
    const val API_DRIVER_FUEL_START_ROUTE = "api/Driver/StartRoute"
    const val API_DRIVER_FUEL_END_ROUTE = "api/Driver/EndRoute"

}
