/*
 * Defines the bottom navigation tabs for the company owner flow, pairing each tab with a title
 * string resource, an icon drawable and the KClass of its route destination.
 */
package com.melnotia.driversinquiryapp.ui.navigation.navigationItems

import com.melnotia.company.navigation.CompanyVehicleRootRoute
import com.melnotia.core.ui.navigation.CompanyHomeRoute
import com.melnotia.core.ui.navigation.CompanyProfileRoute
import com.melnotia.core.ui.navigation.LatestOtpRoute
import com.melnotia.driversinquiryapp.core.R
import kotlin.reflect.KClass

/**
 * No entry passes baseRoute, so it defaults to route and both hold the same class for all four
 * tabs; LatestOTP shares its route class with the owner tabs.
 */
enum class CompanyOwnerBottomNavItem(
    var titleTextId: Int,
    var selectedIcon: Int,
    var route: KClass<out Any>,
    val baseRoute: KClass<out Any> = route,
) {
    Home(
        R.string.bottom_navigation_home, R.drawable.nav_home, CompanyHomeRoute::class
    ),
    VehicleList(
        R.string.bottom_navigation_owner_vehicles,
        R.drawable.nav_bof,
        CompanyVehicleRootRoute::class
    ),
    Profile(
        R.string.bottom_navigation_profile,
        R.drawable.nav_profile,
        CompanyProfileRoute::class
    ),
    LatestOTP(
        R.string.bottom_navigation_latest_otp,
        R.drawable.nav_sms_otp,
        LatestOtpRoute::class
    ),
}
