/*
 * Provides two composable lambdas for the complaint list UI. The first shows LoadingStateList as
 * animated content. The second builds one complaint entity from literal values and renders
 * ComplaintListV2 with Status.SUCCESS and that single item. Neither reads outside state, so each
 * draws the same content every time it composes.
 */
package com.melnotia.company.ui.others

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.utils.persianDate.PersianDateUtils

// Shared composable lambdas for the complaint list screen.
object `ComposableSingletons$CompanyOwnerComplaintListScreenKt` {
    /**
     * Typed as an AnimatedVisibilityScope extension so it fits where AnimatedVisibility content is
     * expected; the body never uses the receiver.
     */
    internal val `lambda-1`:
        @Composable AnimatedVisibilityScope.() -> Unit =
        @Composable {
            LoadingStateList()
        }

    internal val `lambda-2`:
        @Composable () -> Unit =
        @Composable {
            // The same server-to-Jalali conversion as the details lambda, so list rows get
            // converted dates rather than raw strings.
            val dateTime = PersianDateUtils.serverDateTimeToJalali("2025-09-06T06:37:26.3832149Z")
            val followupDateTime = PersianDateUtils.serverDateTimeToJalali("2025-09-06T06:37:26.3828242Z")
            val mockData =
                ComplaintListItemEntity(
                    address = "دریافت کمیسیون اضافی",
                    brand = "0020029",
                    bsc = null,
                    cardNo = "379478632",
                    complainedDate = dateTime,
                    createDate = "3258954518",
                    distance = 0,
                    driverCode = null,
                    example = "269366",
                    insuranceName = "بارنامه",
                    id = "a8c6a48d-1ccf-4754-86a4-07b285e58486",
                    insuranceId = null,
                    plaque = "شرکت حمل نمونه",
                    priority = null,
                    followupDate = followupDateTime,
                    priorityDetail = "9ebdb941-1f9c-4a81-88b2-3327987a887f",
                    state = 1,
                    trace = "1",
                    votes = emptyList(),
                    type = "6c0dd310-465c-49c3-9ea5-7ae5f3d69527",
                    key = "استفاده غیر مجاز از کارت هوشمند راننده",
                    violationDetail = "راننده مسافری",
                    complainedBy = "علی رضایی",
                    workingAreaCode = "3600375",
                )
            // All arguments are positional: Status.SUCCESS, a one-element list, and two empty
            // lambdas that make both callbacks do nothing. Reordering ComplaintListV2's parameters
            // would bind these to the wrong slots.
            ComplaintListV2(
                Status.SUCCESS,
                listOf(mockData),
                { },
                { },
            )
        }
}
