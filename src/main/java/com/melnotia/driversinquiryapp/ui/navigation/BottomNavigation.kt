/*
 * Draws the bottom navigation bar for the given user type, choosing one of three destination lists
 * and its matching navigation callback, all passed in by the caller. For each item, the matching
 * private isTopLevelDestinationInHierarchy overload compares the current NavDestination's
 * hierarchy with the item's route to decide whether the item is selected. That flag sets the icon
 * size and tint and the label color, and it decides whether a tap navigates. The composable keeps
 * no navigation state of its own and simply redraws when currentDestination changes.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.model.preferences.UserType
import com.melnotia.core.ui.utils.RightToLeftLayout
import com.melnotia.driversinquiryapp.ui.navigation.navigationItems.CompanyOwnerBottomNavItem
import com.melnotia.driversinquiryapp.ui.navigation.navigationItems.DriverBottomNavItem
import com.melnotia.driversinquiryapp.ui.navigation.navigationItems.OwnerBottomNavItem
import timber.log.Timber

/**
 * For any one call, only the list and callback that match usertype are read, so a caller can pass
 * empty lists for the other types. A null currentDestination leaves every item unselected.
 */
@Composable
fun BottomNavigation(
    currentDestination: NavDestination?,
    modifier: Modifier = Modifier,
    usertype: UserType,
    driverDestinations: List<DriverBottomNavItem>,
    navigateToDriverBottomNavigationDestination: (
        DriverBottomNavItem,
    ) -> Unit,
    ownerDestinations: List<OwnerBottomNavItem>,
    navigateToOwnerBottomNavigationDestination: (
        OwnerBottomNavItem,
    ) -> Unit,
    companyOwnerDestinations: List<CompanyOwnerBottomNavItem>,
    navigateToCompanyOwnerBottomNavigationDestination: (
        CompanyOwnerBottomNavItem,
    ) -> Unit,
) {

    // The three visible branches share one layout. The driver branch differs from the other two by
    // logging each route, using labelW600MelnoTia for labels and tinting the selected icon with
    // accent05Secondary, so a shared change usually has to be repeated in all three.
    when (usertype) {
        UserType.USER_TYPE_DRIVER -> {
            RightToLeftLayout {
                NavigationBar(
                    containerColor = LocalAppColorScheme.current.surfaceCard,
                ) {
                    // Items appear in the same order as driverDestinations, and each route is
                    // written to the debug log every time the bar recomposes.
                    driverDestinations.forEachIndexed { _, destination ->
                        Timber.d("destination: ${destination.route}")
                        // An item is selected when any entry in the current hierarchy has a last
                        // route segment that contains this item's last route segment. The helper
                        // at the end of the file traces an example.
                        val selected =
                            currentDestination.isTopLevelDestinationInHierarchy(
                                destination,
                            )
                        // A transparent indicator removes the highlight shape behind the selected
                        // item, so selection shows only through color and the larger icon. The
                        // Icon tint and the label colorText below are also passed explicitly, so
                        // those values override these slot colors for the icon and text.
                        val colors = NavigationBarItemDefaults.colors(
                            selectedIconColor = LocalAppColorScheme.current.accent05Primary,
                            selectedTextColor = LocalAppColorScheme.current.accent05Primary,
                            indicatorColor = Color.Transparent,
                            unselectedIconColor = LocalAppColorScheme.current.grayText,
                            unselectedTextColor = LocalAppColorScheme.current.grayText,
                        )
                        // remember is keyed on selected, the callback and destination. The click
                        // lambda is rebuilt whenever one of these changes, so it never holds an
                        // outdated selected value.
                        NavigationBarItem(
                            selected = selected,
                            onClick = remember(
                                selected,
                                navigateToDriverBottomNavigationDestination,
                                destination,
                            ) {
                                {
                                    // Tapping the item that is already selected does nothing, so a
                                    // repeated tap never calls the navigation callback again.
                                    if (!selected) navigateToDriverBottomNavigationDestination(
                                        destination,
                                    )
                                }
                            },
                            icon = {
                                if (!selected) {
                                    // Unselected state: a 24dp icon with grayText tint. Both
                                    // states load destination.selectedIcon and differ only in size
                                    // and tint.
                                    Icon(
                                        painter = painterResource(destination.selectedIcon),
                                        contentDescription = null,
                                        modifier = Modifier.size(24.dp),
                                        tint = LocalAppColorScheme.current.grayText,
                                    )
                                } else {
                                    // Selected state: the icon grows to 27dp, which is 3dp larger
                                    // than when unselected. It is tinted accent05Secondary, while
                                    // the owner and company-owner branches use accent05Primary
                                    // here.
                                    Icon(
                                        painter = painterResource(destination.selectedIcon),
                                        contentDescription = null,
                                        modifier = Modifier.size(27.dp),
                                        tint = LocalAppColorScheme.current.accent05Secondary,
                                    )
                                }

                            },
                            label = {
                                Spacer(
                                    modifier = Modifier.height(4.dp)
                                )
                                labelW600MelnoTia(
                                    text = stringResource(destination.titleTextId),
                                    maxFontSize = 12.sp,
                                    minFontSize = 10.sp,
                                    colorText = when (selected) {
                                        // The label text comes from titleTextId, and
                                        // labelW600MelnoTia sizes it between 10sp and 12sp. Its
                                        // color follows selection: accent05Primary when selected,
                                        // grayText otherwise, which matches selectedTextColor
                                        // above.
                                        true -> LocalAppColorScheme.current.accent05Primary
                                        false -> LocalAppColorScheme.current.grayText
                                    },
                                )
                            },
                            colors = colors,
                        )

                    }

                }
            }
        }

        // Owner branch: the same structure as the driver branch, but with no debug log,
        // labelW500MelnoTia labels and accent05Primary for the selected icon.
        UserType.USER_TYPE_OWNER -> {
            RightToLeftLayout {
                NavigationBar(
                    containerColor = LocalAppColorScheme.current.surfaceCard,
                ) {
                    // Kotlin picks the OwnerBottomNavItem overload of
                    // isTopLevelDestinationInHierarchy here because of the destination's static
                    // type.
                    ownerDestinations.forEach { destination ->
                        val selected =
                            currentDestination.isTopLevelDestinationInHierarchy(
                                destination,
                            )
                        val colors = NavigationBarItemDefaults.colors(
                            selectedIconColor = LocalAppColorScheme.current.accent05Primary,
                            selectedTextColor = LocalAppColorScheme.current.accent05Primary,
                            indicatorColor = Color.Transparent,
                            unselectedIconColor = LocalAppColorScheme.current.grayText,
                            unselectedTextColor = LocalAppColorScheme.current.grayText,
                        )
                        // The click lambda is remembered with the same three kinds of keys as in
                        // the driver branch, so it is rebuilt when selection changes.
                        NavigationBarItem(
                            selected = selected,
                            onClick = remember(
                                selected,
                                navigateToOwnerBottomNavigationDestination,
                                destination,
                            ) {
                                {
                                    // Only an unselected owner item calls
                                    // navigateToOwnerBottomNavigationDestination, so tapping the
                                    // current tab is ignored.
                                    if (!selected) navigateToOwnerBottomNavigationDestination(
                                        destination,
                                    )
                                }
                            },
                            icon = {
                                if (!selected) {
                                    Icon(
                                        painter = painterResource(destination.selectedIcon),
                                        contentDescription = null,
                                        modifier = Modifier.size(24.dp),
                                        tint = LocalAppColorScheme.current.grayText,
                                    )
                                } else {
                                    // The selected owner icon is drawn at 27dp with the
                                    // accent05Primary tint.
                                    Icon(
                                        painter = painterResource(destination.selectedIcon),
                                        contentDescription = null,
                                        modifier = Modifier.size(27.dp),
                                        tint = LocalAppColorScheme.current.accent05Primary,
                                    )
                                }

                            },
                            label = {
                                Spacer(
                                    modifier = Modifier.height(4.dp)
                                )
                                labelW500MelnoTia(
                                    text = stringResource(destination.titleTextId),
                                    maxFontSize = 12.sp,
                                    minFontSize = 10.sp,
                                    colorText = when (selected) {
                                        // The owner label color switches between accent05Primary
                                        // and grayText, following the selected flag.
                                        true -> LocalAppColorScheme.current.accent05Primary
                                        false -> LocalAppColorScheme.current.grayText
                                    },
                                )
                            },
                            colors = colors,
                        )

                    }

                }
            }
        }

        // Company-owner branch: laid out like the owner branch, but it reads
        // companyOwnerDestinations and its own callback.
        UserType.USER_TYPE_COMPANY_OWNER -> {
            RightToLeftLayout {
                NavigationBar(
                    containerColor = LocalAppColorScheme.current.surfaceCard,
                ) {
                    // The CompanyOwnerBottomNavItem overload decides selection for these items.
                    companyOwnerDestinations.forEach { destination ->
                        val selected =
                            currentDestination.isTopLevelDestinationInHierarchy(
                                destination,
                            )
                        val colors = NavigationBarItemDefaults.colors(
                            selectedIconColor = LocalAppColorScheme.current.accent05Primary,
                            selectedTextColor = LocalAppColorScheme.current.accent05Primary,
                            indicatorColor = Color.Transparent,
                            unselectedIconColor = LocalAppColorScheme.current.grayText,
                            unselectedTextColor = LocalAppColorScheme.current.grayText,
                        )
                        NavigationBarItem(
                            selected = selected,
                            onClick = remember(
                                selected,
                                navigateToCompanyOwnerBottomNavigationDestination,
                                destination,
                            ) {
                                {
                                    // Only an unselected company-owner item calls
                                    // navigateToCompanyOwnerBottomNavigationDestination, so
                                    // tapping the current tab is ignored.
                                    if (!selected) navigateToCompanyOwnerBottomNavigationDestination(
                                        destination,
                                    )
                                }
                            },
                            icon = {
                                if (!selected) {
                                    Icon(
                                        painter = painterResource(destination.selectedIcon),
                                        contentDescription = null,
                                        modifier = Modifier.size(24.dp),
                                        tint = LocalAppColorScheme.current.grayText,
                                    )
                                } else {
                                    // The selected company-owner icon is drawn at 27dp with the
                                    // accent05Primary tint, the same as in the owner branch.
                                    Icon(
                                        painter = painterResource(destination.selectedIcon),
                                        contentDescription = null,
                                        modifier = Modifier.size(27.dp),
                                        tint = LocalAppColorScheme.current.accent05Primary,
                                    )
                                }

                            },
                            label = {
                                Spacer(
                                    modifier = Modifier.height(4.dp)
                                )
                                labelW500MelnoTia(
                                    text = stringResource(destination.titleTextId),
                                    maxFontSize = 12.sp,
                                    minFontSize = 10.sp,
                                    colorText = when (selected) {
                                        true -> LocalAppColorScheme.current.accent05Primary
                                        false -> LocalAppColorScheme.current.grayText
                                    },
                                )
                            },
                            colors = colors,
                        )

                    }

                }
            }
        }

        // With USER_TYPE_NONE no bar is emitted, so this composable takes up no space.
        UserType.USER_TYPE_NONE -> {}
    }

}

/**
 * Returns true when some entry of the current destination's hierarchy (the destination itself,
 * then each parent graph) matches the driver item. The trailing == true turns a null receiver, or
 * a hierarchy with no match, into false, never null. The three overloads must stay alike, because
 * each branch above picks one by item type.
 */
private fun NavDestination?.isTopLevelDestinationInHierarchy(
    destination: DriverBottomNavItem,
) =
    this?.hierarchy?.any {
        // Keeps the text after the last dot of the entry's route. A route with no dot is kept
        // whole. A null route gives null, so that entry cannot match. For example,
        // a.b.DriverHomeRoute becomes DriverHomeRoute.
        val hierarchyPartialPath = it.route?.split(".")?.last()
        // destination.route is turned into text with toString before it is split, so the
        // comparison works on its last dot-separated segment whatever its type. For example,
        // x.DriverHomeRoute gives DriverHomeRoute.
        val destinationPartialPath = destination.route.toString().split(".").last()
        // This is a substring test, not equality. DriverHomeRouteDetails contains driverhomeroute
        // when case is ignored, so it counts as a match. As a result, a screen whose name extends
        // the item's name keeps that item selected.
        hierarchyPartialPath?.contains(
            destinationPartialPath,
            ignoreCase = true, // Destination route name is not case-sensitive
        ) == true
    } == true

/**
 * Owner overload: it uses the same matching rule as the driver overload, with OwnerBottomNavItem
 * routes.
 */
private fun NavDestination?.isTopLevelDestinationInHierarchy(
    destination: OwnerBottomNavItem,
) =
    this?.hierarchy?.any {
        // Keeps the last dot-separated segment of the hierarchy entry's route. A null route makes
        // this entry a non-match.
        val hierarchyPartialPath = it.route?.split(".")?.last()
        // Keeps the last dot-separated segment of the owner item's route text.
        val destinationPartialPath = destination.route.toString().split(".").last()
        // A case-insensitive substring test: the item matches when the entry's segment contains
        // the item's segment anywhere.
        hierarchyPartialPath?.contains(
            destinationPartialPath,
            ignoreCase = true, // Destination route name is not case-sensitive
        ) == true
    } == true


/**
 * Company-owner overload: it uses the same matching rule, with CompanyOwnerBottomNavItem routes.
 */
private fun NavDestination?.isTopLevelDestinationInHierarchy(
    destination: CompanyOwnerBottomNavItem,
) =
    this?.hierarchy?.any {
        // Keeps the last dot-separated segment of the hierarchy entry's route. A null route never
        // matches.
        val hierarchyPartialPath = it.route?.split(".")?.last()
        // Keeps the last dot-separated segment of the company-owner item's route text.
        val destinationPartialPath = destination.route.toString().split(".").last()
        // Case is ignored, so HomeRoute and homeroute count as equal segments, and any longer name
        // that contains the segment also matches.
        hierarchyPartialPath?.contains(
            destinationPartialPath,
            ignoreCase = true, // Destination route name is not case-sensitive
        ) == true
    } == true
