package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionCreateRequestInfo
import com.melnotia.owner.navigation.navigateToOwnerGoodDistributionCreateRequestScreen
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Callback taking the create request info. NavOptions from the target signature is never passed,
 * so its default applies. Construction throws ClassNotFoundException if OwnerNavigationKt moves.
 */
internal class NavigateToOwnerGoodDistributionCreateRequestScreen132(receiver: NavHostController) :
    AdaptedFunctionReference(1, receiver, Class.forName("com.melnotia.owner.navigation.OwnerNavigationKt"), "navigateToOwnerGoodDistributionCreateRequestScreen", "navigateToOwnerGoodDistributionCreateRequestScreen(Landroidx/navigation/NavController;Lcom/melnotia/core/data/model/entity/owner/goodDistribution/GoodDistributionCreateRequestInfo;Landroidx/navigation/NavOptions;)V", 1),
    Function1<GoodDistributionCreateRequestInfo, Unit> {
    override fun invoke(p1: GoodDistributionCreateRequestInfo) {
        (receiver as NavController).navigateToOwnerGoodDistributionCreateRequestScreen(p1)

    }
}
