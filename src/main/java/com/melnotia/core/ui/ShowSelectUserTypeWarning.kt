package com.melnotia.core.ui

import android.content.res.Resources
import com.hwangjr.rxbus.RxBus
import com.melnotia.driversinquiryapp.core.R

/**
 * Posts on the "RxBus_SHOW_WARNING" tag; the message is read from resources on every invoke.
 */
private class ShowSelectUserTypeWarning(private val localResources: Resources) : () -> Unit {
    override fun invoke() {
        // Showing a warning that the user type should be selected
        RxBus.get().post(
            "RxBus_SHOW_WARNING",
            localResources.getString(R.string.select_user_type_warning)
        )
    }
}
