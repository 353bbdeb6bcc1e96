/*
 * Links each transit type to a string resource label and an id from 1 to 3.
 */
package com.melnotia.core.data.enums

import com.melnotia.driversinquiryapp.core.R

enum class ComplaintTransitType(val label: Int, val id: Int) {
    INTERNAL(R.string.complaint_141_transit_type_1, 1),
    INTERNATIONAL(R.string.complaint_141_transit_type_2, 2),
    BORDER_TERMINAL(R.string.complaint_141_transit_type_3, 3)
}
