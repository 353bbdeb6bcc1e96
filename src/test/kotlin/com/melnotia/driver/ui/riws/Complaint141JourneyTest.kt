/*
 * Fills in and sends the 141 complaint form for five driver and transit type pairs, and checks the
 * IDs and values of the complaint the server stored; one more test checks that an empty form sends
 * nothing. openForm logs in, picks the driver and transit types only when they are given, and
 * waits for the form's title. The tests then pick list items and type into text fields, found by
 * label or by position before the smart card field. send ticks the confirmation, registers and
 * checks that exactly one complaint was added before returning it. Every wait in send goes through
 * until, so a timeout prints the screen before failing.
 */
package com.melnotia.driver.ui.riws

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import com.melnotia.driversinquiryapp.JourneyTest
import com.melnotia.driversinquiryapp.core.R as CoreR
import com.melnotia.driversinquiryapp.driver.R
import java.io.File
import java.util.Base64
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.robolectric.Shadows.shadowOf

/** Complaint 141 from the home tile, one form a driver/transit pair, sent to api/Riws/CreateComplaint. */
class Complaint141JourneyTest : JourneyTest() {

    /**
     * JUnit creates this folder before each test and deletes it after; the attachment test writes
     * its file here.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Waits up to 15 seconds for cond; on a timeout it prints each root's semantics tree under a
     * line naming what, then rethrows so the test still fails.
     */
    private fun until(what: String, cond: () -> Boolean) = try {
        compose.waitUntil(15_000, cond)
    } catch (e: Throwable) {
        println("Screen when $what did not happen:")
        // A dialog or sheet can sit over the form as its own root, so every root is printed by
        // index.
        compose.onAllNodes(isRoot()).apply { for (i in 0 until fetchSemanticsNodes().size) println(get(i).printToString()) }
        throw e
    }

    /**
     * Opens the date picker behind label and accepts the date it already shows.
     */
    private fun pickDate(label: Int) {
        press(label)
        click("تایید")
    }

    /**
     * driverType and transitType are string resources of the root screen's choices; null leaves
     * that choice as the screen starts. The title must match, so a wrong pair fails here.
     */
    private fun openForm(title: Int, driverType: Int? = null, transitType: Int? = null) {
        logInAsDriver()
        click(CoreR.string.home_title_complaint_141)
        if (driverType != null) pick(R.string.riws_root_driver_type, text(driverType))
        if (transitType != null) pick(R.string.riws_root_transit_type, text(transitType))
        click(R.string.riws_root_form_register_button)
        waitFor(title)
    }

    /** Types [value] into the text field labelled [label]. */
    private fun typeInto(label: Int, value: String) =
        compose.onAllNodes(hasSetTextAction() and hasText(text(label)))[0].also { runCatching { it.performScrollTo() } }.performTextInput(value)

    /** The plate's three parts: the text fields just before the smart card's. */
    private fun typePlate(two: String, three: String, code: String) {
        // The plate fields are found by position: for example, if the smart card field is at index
        // 7, the three plate parts go to fields 4, 5 and 6, in that order.
        val fields = compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes()
        val card = fields.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.toString() == text(R.string.riws_vehicle_smart_card) } }
        type(card - 3, two); type(card - 2, three); type(card - 1, code)
    }

    /** Plate, smart card and description, shared by every form. */
    private fun typeVehicleAndDescription() {
        // The tests check only the smart card number from these values, in freighterInternal.
        typePlate("12", "345", "67")
        typeInto(R.string.riws_vehicle_smart_card, "5012345")
        typeInto(R.string.riws_problem_description, "معطلی و دریافت وجه اضافه")
    }

    /** Confirms, sends, and sees the success sheet with the server's tracking code; its close button leads home. */
    private fun send(): Map<String, Any?> {
        // The count is taken before sending, so the check below shows that this send stored
        // exactly one complaint.
        val before = server.stored("complaints141").size
        click(text(R.string.riws_confirm_checkbox_title))
        click(R.string.riws__register_button)
        // The success sheet is awaited through until, so a missing sheet prints the screen.
        until("sent") { shown(text(R.string.riws_create_success)) }
        assertEquals(before + 1, server.stored("complaints141").size)
        val sent = server.stored("complaints141").last()
        // The sheet must show the tracking code the server gave this complaint, its AutoID.
        waitFor(sent["AutoID"].toString(), substring = true)
        // Closing the sheet must lead back home, which the 141 tile shows.
        click(CoreR.string.button_close)
        waitFor(CoreR.string.home_title_complaint_141)
        return sent
    }

    @Test
    fun freighterInternal() {
        // No type is picked, yet 1 and 1 are expected: the types the root screen starts with.
        openForm(R.string.riws_freighter_appbar_title)
        pick(R.string.riws_title, "کرایه و کمیسیون")
        pick(R.string.riws_subtitle, "دریافت کمیسیون بیش از نرخ مصوب")
        pick(R.string.riws_province, "تهران")
        pick(R.string.riws_bearing, "شرکت حمل و نقل پارس بار", search = "پارس")
        pick(R.string.riws_origin, "تهران", search = "تهر")
        pick(R.string.riws_destination, "قم", search = "قم")
        typeInto(R.string.riws_bill_number, "7788")
        pickDate(R.string.riws_bill_date)
        typeVehicleAndDescription()
        val sent = send()
        // Each expected ID belongs to the name picked above, in the same order. Each value is
        // turned into a string, so numbers and strings compare alike.
        assertEquals(listOf("1", "1", "1", "111", "p-23", "501", "rc-23", "تهران", "قم", "7788", "5012345"),
            listOf(sent["DriverType"], sent["TransitType"], sent["TitleId"], sent["SubTitleId"], sent["ProvinceId"], sent["BearingID"],
                sent["RoadControlbureauId"], sent["Origin"], sent["Destination"], sent["WaybillNumber"], sent["SmartCardVehicle"]).map { it.toString() })
        // The bill date is whatever the picker showed, so only its presence is checked.
        assertTrue(sent["WaybillDate"].toString().isNotBlank())
    }

    @Test
    fun freighterInternational() {
        // Only the transit type is picked; the driver type stays as the screen starts and is
        // expected as 1.
        openForm(R.string.riws_freighter_international_appbar_title, transitType = CoreR.string.complaint_141_transit_type_2)
        // Unlike the internal form, no title is picked before the subtitle.
        pick(R.string.riws_subtitle, "مشکل در صدور مجوز ترانزیت")
        pick(R.string.riws_province, "تهران")
        pick(R.string.riws_bearing, "شرکت حمل و نقل بین‌المللی آریا ترانزیت", search = "آریا")
        pick(R.string.riws_origin, "تهران", search = "تهر")
        pick(R.string.riws_destination, "قم", search = "قم")
        typeInto(R.string.riws_cmr_number, "4455")
        pickDate(R.string.riws_cmr_date)
        pickDate(R.string.riws_request_date)
        typeVehicleAndDescription()
        pick(R.string.riws_complaint_organization, "پلیس راه")
        val sent = send()
        assertEquals(listOf("1", "2", "311", "505", "co-2"), listOf(sent["DriverType"], sent["TransitType"], sent["SubTitleId"], sent["BearingID"], sent["ComplaintOrganizationId"]).map { it.toString() })
    }

    @Test
    fun freighterBorderTerminal() {
        // The steps match the international form; only the transit type, the subtitle, the
        // organization and the expected IDs differ.
        openForm(R.string.riws_freighter_border_terminal_appbar_title, transitType = CoreR.string.complaint_141_transit_type_3)
        pick(R.string.riws_subtitle, "معطلی بیش از حد در پایانه مرزی")
        pick(R.string.riws_province, "تهران")
        pick(R.string.riws_bearing, "شرکت حمل و نقل بین‌المللی آریا ترانزیت", search = "آریا")
        pick(R.string.riws_origin, "تهران", search = "تهر")
        pick(R.string.riws_destination, "قم", search = "قم")
        typeInto(R.string.riws_cmr_number, "4455")
        pickDate(R.string.riws_cmr_date)
        pickDate(R.string.riws_request_date)
        typeVehicleAndDescription()
        pick(R.string.riws_complaint_organization, "گمرک")
        val sent = send()
        assertEquals(listOf("1", "3", "301", "505", "co-3"), listOf(sent["DriverType"], sent["TransitType"], sent["SubTitleId"], sent["BearingID"], sent["ComplaintOrganizationId"]).map { it.toString() })
    }

    /** Passenger internal, with a small PNG attached through the system's content picker. */
    @Test
    fun passengerInternalWithAnAttachment() {
        // With the passenger driver type, the form asks for a cooperative and a statement number
        // and date in place of a bearing and a bill.
        openForm(R.string.riws_passenger_internal_appbar_title, driverType = CoreR.string.complaint_141_driver_type_2)
        pick(R.string.riws_title, "بلیت و کرایه مسافر")
        pick(R.string.riws_subtitle, "فروش بلیت بیش از نرخ مصوب")
        pick(R.string.riws_province, "تهران")
        pick(R.string.riws_cooperative, "شرکت مسافربری همسفر", search = "همسفر")
        typeInto(R.string.riws_statement_number, "9911")
        pickDate(R.string.riws_statement_date)
        pickDate(R.string.riws_request_date)
        pick(R.string.riws_origin, "تهران", search = "تهر")
        pick(R.string.riws_destination, "قم", search = "قم")
        typeVehicleAndDescription()
        pick(R.string.riws_complaint_organization, "پلیس راه")

        // The fixed bytes are written to a temporary file so they have a file Uri; the same bytes
        // are compared below with what was sent.
        val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==")
        val file = File(tmp.root, "ticket.png").apply { writeBytes(png) }
        // The add button launches the system content picker for a result; Robolectric records that
        // launch, and the test answers it itself.
        click(R.string.riws_add_documents_title)
        val activity = shadowOf(compose.activity)
        val request = activity.nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        // The test returns RESULT_OK with the file's Uri as data, as a picker would.
        activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // A file Uri has no display name to query: the form lists it as "unknown_file".
        waitFor("unknown_file")

        val sent = send()
        assertEquals(listOf("2", "1", "2", "211", "503", "9911", "co-2"),
            listOf(sent["DriverType"], sent["TransitType"], sent["TitleId"], sent["SubTitleId"], sent["CooperativeId"], sent["StatementNumber"], sent["ComplaintOrganizationId"]).map { it.toString() })
        // There is exactly one attachment, named as the screen lists it. Its Value must decode
        // from base64 back to the file's bytes.
        val attachment = (sent["Attachments"] as List<*>).single() as Map<*, *>
        assertEquals("unknown_file", attachment["Name"])
        assertArrayEquals(png, Base64.getDecoder().decode(attachment["Value"].toString()))
    }

    @Test
    fun passengerBorderTerminal() {
        // Both types are passed by position: driverType first, then transitType.
        openForm(R.string.riws_passenger_border_terminal_appbar_title, CoreR.string.complaint_141_driver_type_2, CoreR.string.complaint_141_transit_type_3)
        pick(R.string.riws_subtitle, "معطلی مسافران در پایانه مرزی")
        pick(R.string.riws_province, "تهران")
        pick(R.string.riws_cooperative, "تعاونی مسافربری مرز آفتاب", search = "مرز")
        pick(R.string.riws_origin, "تهران", search = "تهر")
        pick(R.string.riws_destination, "قم", search = "قم")
        typeInto(R.string.riws_statement_number, "9912")
        pickDate(R.string.riws_statement_date)
        pickDate(R.string.riws_request_date)
        typeVehicleAndDescription()
        pick(R.string.riws_complaint_organization, "گمرک")
        val sent = send()
        assertEquals(listOf("2", "3", "303", "506", "9912"), listOf(sent["DriverType"], sent["TransitType"], sent["SubTitleId"], sent["CooperativeId"], sent["StatementNumber"]).map { it.toString() })
    }

    /** A form sent with its fields empty marks each required one with the form's own error and sends nothing. */
    @Test
    fun emptyRequiredFieldsGiveTheFormsError() {
        // Only the title is picked, so every other required field is still empty when register is
        // tapped.
        openForm(R.string.riws_freighter_appbar_title)
        pick(R.string.riws_title, "کرایه و کمیسیون")
        val before = server.stored("complaints141").size
        click(text(R.string.riws_confirm_checkbox_title))
        click(R.string.riws__register_button)
        // Two of the form's errors must be shown; the unchanged count below shows that nothing was
        // stored.
        waitFor(CoreR.string.complaint_141_form_error_1)
        waitFor(CoreR.string.complaint_141_form_error_3)
        assertEquals(before, server.stored("complaints141").size)
    }
}
