/*
 * Adapts a NavController to a three-argument function, so a caller holding an id, yearCode and
 * driverName can trigger navigateToDriverStatementListScreen with them.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.driver.navigation.navigateToDriverStatementListScreen

internal class NavigateToDriverStatementListScreen(private val navController: NavController) :
    Function3<Int, @ParameterName(name = "yearCode") Int, @ParameterName(
        name = "driverName"
    ) String, Unit> {
    override fun invoke(
        id: Int,
        yearCode: @ParameterName(name = "yearCode") Int,
        driverName: @ParameterName(
            name = "driverName"
        ) String,
    ) {
        // Values go through in arrival order; because id and yearCode are both Int, the compiler
        // cannot catch the two being swapped.
        navController.navigateToDriverStatementListScreen(id, yearCode, driverName)
    }
}
