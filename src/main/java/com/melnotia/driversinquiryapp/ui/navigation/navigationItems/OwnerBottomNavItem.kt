/*
 * Defines the bottom navigation tabs for the owner flow, pairing each tab with a title string
 * resource, an icon drawable and the KClass of its route destination.
 */
package com.melnotia.driversinquiryapp.ui.navigation.navigationItems

import com.melnotia.core.ui.navigation.LatestOtpRoute
import com.melnotia.core.ui.navigation.OwnerHomeRoute
import com.melnotia.core.ui.navigation.OwnerProfileRoute
import com.melnotia.driversinquiryapp.core.R
import com.melnotia.owner.navigation.OwnerVehicleRootRoute
import kotlin.reflect.KClass

/**
 * Uses the same titles and icons as the company owner tabs, and baseRoute again defaults to route;
 * only the Home, VehicleList and Profile route classes differ.
 */
enum class OwnerBottomNavItem(
    var titleTextId: Int,
    var selectedIcon: Int,
    var route: KClass<out Any>,
    val baseRoute: KClass<out Any> = route,
) {
    Home(
        R.string.bottom_navigation_home, R.drawable.nav_home, OwnerHomeRoute::class
    ),
    VehicleList(
        R.string.bottom_navigation_owner_vehicles,
        R.drawable.nav_bof,
        OwnerVehicleRootRoute::class
    ),
    Profile(
        R.string.bottom_navigation_profile,
        R.drawable.nav_profile,
        OwnerProfileRoute::class
    ),
    LatestOTP(
        R.string.bottom_navigation_latest_otp,
        R.drawable.nav_sms_otp,
        LatestOtpRoute::class
    ),
}
