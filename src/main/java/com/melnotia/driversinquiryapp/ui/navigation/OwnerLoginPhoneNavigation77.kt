/*
 * Wraps a NavHostController in a two-argument function whose nullable strings go, in order, to
 * navigateToOwnerLoginByPhoneNumberScreen.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavHostController
import com.melnotia.owner_login.navigation.navigateToOwnerLoginByPhoneNumberScreen

internal class OwnerLoginPhoneNavigation77(
    private val navController: NavHostController
) : (String?, String?) -> Unit {
    /**
     * Either string may be null, and a null is forwarded unchanged.
     */
    override fun invoke(previousUi5SessionId: String?, previousPhoneNumber: String?) {
        navController.navigateToOwnerLoginByPhoneNumberScreen(
            previousUi5SessionId,
            previousPhoneNumber,
        )
    }
}
