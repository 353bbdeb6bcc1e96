/*
 * Groups the owner module's string identifiers for vehicles, CMR, BOF, statement and fuel-consume
 * destinations, several in list, calendar and details forms.
 */
package com.melnotia.owner.navigation

/**
 * Each const val is a compile-time constant, so it can serve in annotations and when branches;
 * keep every value distinct.
 */
object OwnerNavigationDestinations {
    const val OWNER_VEHICLES_DETAILS = "owner_vehicles_list"
    const val OWNER_CMR_LIST = "owner_cmr_list"
    const val OWNER_CMR_CALENDAR = "owner_cmr_calendar"
    const val OWNER_CMR_DETAILS = "owner_cmr_details"
    const val OWNER_BOF_LIST = "owner_bof_list"
    const val OWNER_BOF_CALENDAR = "owner_bof_calendar"
    const val OWNER_BOF_DETAILS = "owner_bof_details"
    const val OWNER_STATEMENT_LIST = "owner_statement_list"
    const val OWNER_STATEMENT_CALENDAR = "owner_statement_calendar"
    const val OWNER_STATEMENT_DETAILS = "owner_statement_details"
    const val OWNER_FUEL_CONSUME_LIST = "owner_fuel_consume_list"
    const val OWNER_FUEL_CONSUME_CALENDAR = "owner_fuel_consume_calendar"
}
