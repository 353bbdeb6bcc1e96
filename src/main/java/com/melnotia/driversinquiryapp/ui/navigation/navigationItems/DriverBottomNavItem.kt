/*
 * Each entry links a tab's title string and icon to the route class it opens.
 */
package com.melnotia.driversinquiryapp.ui.navigation.navigationItems

import com.melnotia.core.ui.navigation.DriverHomeRoute
import com.melnotia.core.ui.navigation.DriverProfileRoute
import com.melnotia.core.ui.navigation.LatestOtpRoute
import com.melnotia.driver.navigation.DriverComplaintListRoute
import com.melnotia.driversinquiryapp.core.R
import kotlin.reflect.KClass

/**
 * The driver's bottom bar tabs, in display order, shaped like OwnerBottomNavItem.
 */
enum class DriverBottomNavItem(
    var titleTextId: Int,
    var selectedIcon: Int,
    var route: KClass<out Any>,
    val baseRoute: KClass<out Any> = route,
) {
    /**
     * baseRoute is not passed here, so its default copies route at construction; reassigning the
     * var route later leaves baseRoute unchanged, because it is a val fixed on the shared enum
     * instance.
     */
    Home(R.string.bottom_navigation_home, R.drawable.nav_home, DriverHomeRoute::class),
    MyComplaints(R.string.bottom_navigation_my_complaints, R.drawable.nav_may_complaints, DriverComplaintListRoute::class),
    Profile(R.string.bottom_navigation_profile, R.drawable.nav_profile, DriverProfileRoute::class),
    LatestOTP(R.string.bottom_navigation_latest_otp, R.drawable.nav_sms_otp, LatestOtpRoute::class),
}
