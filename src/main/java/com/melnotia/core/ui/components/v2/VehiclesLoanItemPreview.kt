/*
 * Renders a VehiclesLoanItem in the Compose preview pane with fixed sample data, so the item can
 * be checked without a running app or backend. The sample vehicle carries three loan types that
 * differ only in their LoanStatus and the two text values after the title, which puts Eligible,
 * HasLoan and NotEligible rows side by side in one preview.
 */
package com.melnotia.core.ui.components.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.melnotia.core.data.enums.LoanStatus
import com.melnotia.core.data.enums.VehicleType
import com.melnotia.core.data.model.entity.owner.loan.LoanEligibleVehiclesItemEntity
import com.melnotia.core.data.model.entity.owner.loan.LoanTypesItemEntity
import com.melnotia.core.data.model.entity.owner.loan.VehicleLoansEntity

/**
 * showBackground draws a background behind the item so it stays visible against the preview
 * canvas.
 */
@Preview(showBackground = true)
@Composable
fun VehiclesLoanItemPreview() {
    // Both callbacks are empty lambdas, so interactions in the preview do nothing.
    VehiclesLoanItem({}, {}, item = LoanEligibleVehiclesItemEntity("آذربایجان غربی", "963","321","123","12", "ع", listOf(
        LoanTypesItemEntity("1da95f63-94aa-44c8-a6ce-a5c65035581d",
        "1",
        listOf(
            VehicleLoansEntity("1da95f63-94aa-44c", "123456" , false,"عنوان ثبتی")),
        "300000000",
        "d595f13b-015f-4b3b-b6ea-3c05ac2edbcd",
            LoanStatus.Eligible,
        "وام لاستیک 1404" , "Eligible","واجد شرایط"),
        LoanTypesItemEntity("1da95f63-94aa-44c8-a6ce-a5c65035581d",
            "1",
            listOf(
                VehicleLoansEntity("1da95f63-94aa-44c", "123456" , false,"عنوان ثبتی")),
            "300000000",
            "d595f13b-015f-4b3b-b6ea-3c05ac2edbcd",
            LoanStatus.HasLoan,
            "وام لاستیک 1404" , "HasLoan","دارای وام"),
        LoanTypesItemEntity("1da95f63-94aa-44c8-a6ce-a5c65035581d",
            "1",
            listOf(
                VehicleLoansEntity("1da95f63-94aa-44c", "123456" , false,"عنوان ثبتی")),
            "300000000",
            "d595f13b-015f-4b3b-b6ea-3c05ac2edbcd",
            LoanStatus.NotEligible,
            "وام لاستیک 1404" , "NotEligible","فاقد شرایط"),
    ),VehicleType.Passenger,null,"17","","123456"), index = 4)
}
