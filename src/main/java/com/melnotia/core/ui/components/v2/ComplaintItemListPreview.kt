/*
 * Renders ComplaintItemList with one filled-in sample ComplaintListItemEntity and a click handler
 * that does nothing, so the complaint row can be viewed without real data.
 */
package com.melnotia.core.ui.components.v2

import androidx.compose.runtime.Composable
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.core.utils.persianDate.PersianDateUtils

@Composable fun ComplaintItemListPreview() {
    // The entity is built from positional arguments, so their order must match the constructor's
    // parameter order; both timestamps go through PersianDateUtils.serverDateTimeToJalali instead
    // of being passed as raw strings, and several optional fields are null or an empty list.
    ComplaintItemList(
        0,
        item = ComplaintListItemEntity(
            "دریافت کمیسیون اضافی",
            "0020029",
            null,
            "379478632",
            PersianDateUtils.serverDateTimeToJalali(
                "2025-09-06T06:37:26.3832149Z"
            ),
            "3258954518",
            0,
            null,
            "269366",
            "بارنامه",
            "a8c6a48d-1ccf-4754-86a4-07b285e58486",
            null,
            "شرکت نمونه",
            null,
            PersianDateUtils.serverDateTimeToJalali(
                "2025-09-06T06:37:26.3828242Z"
            ),
            "9ebdb941-1f9c-4a81-88b2-3327987a887f",
            1,
            "1",
            emptyList(),
            "6c0dd310-465c-49c3-9ea5-7ae5f3d69527",
            "استفاده غیر مجاز از کارت هوشمند راننده",
            "راننده مسافری",
            "علی حسینی",
            "3600375"
        ),
        navigateToComplaintDetailsScreen = {
            // Default empty lambda for preview
        }
    )
}
