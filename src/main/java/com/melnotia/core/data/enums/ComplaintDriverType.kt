/*
 * Binds each complaint driver type to a numeric id and to string and drawable resource ids for its
 * label, description and icon.
 */
package com.melnotia.core.data.enums

import com.melnotia.driversinquiryapp.core.R

enum class ComplaintDriverType(val id: Int, val label: Int, val description: Int, val icon: Int) {
    /**
     * Ids start at 1, so they do not match the ordinals, which start at 0.
     */
    FREIGHTER(
        id = 1,
        label = R.string.complaint_141_driver_type_1,
        description = R.string.complaint_141_driver_type_1_desc,
        icon = R.drawable.ic_141_frighter
    ),
    PASSENGER(
        id = 2,
        label = R.string.complaint_141_driver_type_2,
        description = R.string.complaint_141_driver_type_2_desc,
        icon = R.drawable.ic_141_passenger
    )
}
