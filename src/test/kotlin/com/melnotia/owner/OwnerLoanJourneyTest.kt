package com.melnotia.owner

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.melnotia.company.assertPlateReads
import com.melnotia.driversinquiryapp.JourneyTest
import com.melnotia.driversinquiryapp.core.R as CoreR
import com.melnotia.driversinquiryapp.owner.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** An owner's loans (the seed: vehicle 5012345 may ask the renewal loan and has a tyre loan LN-1404-000021). */
class OwnerLoanJourneyTest : JourneyTest() {

    /** The eligible vehicles show their loan types; a loan's state shows and its branch changes. */
    @Test
    fun aLoansStateShowsAndItsBranchChanges() {
        openLoans()
        waitFor(loanButton(CoreR.string.vehicle_loan_item_eligible_btn, RENEWAL))
        waitFor(loanButton(CoreR.string.vehicle_loan_item_not_eligible_label, RENEWAL))
        click(loanButton(CoreR.string.vehicle_loan_item_has_loan_btn, TYRES))
        waitFor("LN-1404-000021", substring = true)
        waitFor("در انتظار بررسی بانک", substring = true)
        waitFor("شعبه چهارباغ", substring = true)
        click(R.string.loan_request_vehicle_loans_change_bank_branch)
        pick(R.string.loan_request_bank_branch_province, "تهران")
        pick(R.string.loan_request_bank_branch_brand, "بانک سپه")
        pick(R.string.loan_request_bank_branch_branch, "شعبه ونک")
        click(R.string.loan_request_change_bank_branch_btn)
        compose.waitUntil(15_000) { loan("ln-1")["BankBranchId"].toString().startsWith("201") }
        assertEquals("p-23", loan("ln-1")["ProvinceId"])
    }

    /** The plate reads as on the list; a new loan request gets its tracking code; cancelled with a reason, the server keeps both. */
    @Test
    fun aNewLoanIsRequestedAndCancelled() {
        openLoans()
        waitFor(loanButton(CoreR.string.vehicle_loan_item_eligible_btn, RENEWAL))
        assertPlateReads("12 ع 345")
        click(loanButton(CoreR.string.vehicle_loan_item_eligible_btn, RENEWAL))
        waitFor(R.string.loan_request_owner_date_of_birth)
        assertPlateReads("12 ع 345")
        press(R.string.loan_request_owner_date_of_birth)
        click("تایید")
        click(R.string.loan_request_select_bank_branch_btn)
        pick(R.string.loan_request_bank_branch_province, "اصفهان")
        compose.onAllNodes(editable)[1].assertIsEnabled() // a province chosen, the brand field comes on
        pick(R.string.loan_request_bank_branch_brand, "بانک کشاورزی")
        pick(R.string.loan_request_bank_branch_branch, "شعبه مرکزی اصفهان")
        click(R.string.loan_request_bank_branch_save_btn)
        waitFor(R.string.loan_request_tracking_code_is_success)
        val created = server.stored("loans").last()
        waitFor(created["TrackingCode"].toString(), substring = true)
        assertEquals(301, (created["BankBranchId"] as Number).toInt())

        click(R.string.loan_request_tracking_code_done_button)
        waitFor(R.string.loan_request_vehicle_list_title)
        click(loanButton(CoreR.string.vehicle_loan_item_has_loan_btn, RENEWAL))
        click(R.string.loan_request_vehicle_loans_cancel_btn)
        waitFor(R.string.loan_cancel_description)
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("بانک دیگری را انتخاب می‌کنم")
        compose.onAllNodes(hasText(text(R.string.loan_cancel_btn))).onLast().performClick()
        compose.waitUntil(15_000) { loan(created["Id"].toString())["IsCancelled"] == true }
        assertEquals("بانک دیگری را انتخاب می‌کنم", loan(created["Id"].toString())["CancelDescription"])
    }

    /** A request without a branch warns on the screen and sends nothing. */
    @Test
    fun aRequestWithoutABranchIsNotSent() {
        openLoans()
        val before = server.stored("loans").size
        click(loanButton(CoreR.string.vehicle_loan_item_eligible_btn, RENEWAL))
        press(R.string.loan_request_owner_date_of_birth)
        click("تایید")
        click(R.string.loan_request_select_bank_branch_btn)
        pick(R.string.loan_request_bank_branch_province, "اصفهان")
        click(R.string.loan_request_bank_branch_save_btn)
        waitFor(CoreR.string.message_error_value_is_null)
        assertEquals(before, server.stored("loans").size)
    }

    private fun openLoans() {
        logInAsOwner()
        click(CoreR.string.home_title_request_loan)
        waitFor(R.string.loan_request_vehicle_list_title)
    }

    private fun loanButton(id: Int, loanType: String) = compose.activity.getString(id, loanType)

    private fun loan(id: String) = server.stored("loans").first { it["Id"] == id }

    private companion object {
        const val RENEWAL = "تسهیلات نوسازی ناوگان"
        const val TYRES = "تسهیلات خرید لاستیک"
    }
}
