package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.owner.navigation.navigateToOwnerCMRtListScreen
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Binds a NavController as a four-argument callback. Construction throws ClassNotFoundException if
 * OwnerNavigationKt is renamed.
 */
internal class NavigateToOwnerCMRtListScreen117(receiver: NavController) :
    FunctionReferenceImpl(4, receiver, Class.forName("com.melnotia.owner.navigation.OwnerNavigationKt"), "navigateToOwnerCMRtListScreen", "navigateToOwnerCMRtListScreen(Landroidx/navigation/NavController;IILjava/lang/String;Ljava/lang/String;)V", 1),
    Function4<Int, Int, String, String, Unit> {
    /**
     * p3 and p4 are both strings, so their order must match the target's.
     */
    override fun invoke(p1: Int, p2: Int, p3: String, p4: String) {
        (receiver as NavController).navigateToOwnerCMRtListScreen(p1, p2, p3, p4)
    }
}
