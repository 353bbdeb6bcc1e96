/*
 * Wraps a NavController as a one-argument function object, so calling it with an
 * OwnerBofListItemEntity hands that item unchanged to navigateToOwnerBofDetailsScreen.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.data.model.entity.owner.OwnerBofListItemEntity
import com.melnotia.owner.navigation.navigateToOwnerBofDetailsScreen

internal class NavigateToOwnerBofDetailsScreen111(private val navController: NavController) : (OwnerBofListItemEntity) -> Unit {
    override fun invoke(item: OwnerBofListItemEntity) {
        navController.navigateToOwnerBofDetailsScreen(item)
    }
}
