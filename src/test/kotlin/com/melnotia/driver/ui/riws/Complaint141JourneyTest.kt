package com.melnotia.driver.ui.riws

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import android.os.Looper
import com.melnotia.driversinquiryapp.JourneyTest
import com.melnotia.driversinquiryapp.core.R as CoreR
import com.melnotia.driversinquiryapp.driver.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** D20: complaint 141 from the home tile, one form a driver/transit pair, sent to api/Riws/CreateComplaint. */
class Complaint141JourneyTest : JourneyTest() {

    private fun until(what: String, cond: () -> Boolean) = try {
        compose.waitUntil(15_000, cond)
    } catch (e: Throwable) {
        println("Screen when $what:\n" + compose.onAllNodes(isRoot()).fetchSemanticsNodes().joinToString("\n") { it.config.toString() })
        compose.onAllNodes(isRoot()).apply { for (i in 0 until fetchSemanticsNodes().size) println(get(i).printToString()) }
        throw e
    }

    /** Taps the trailing icon of the read-only field under [label] (the field below it, in its column). */
    private fun open(label: Int) {
        waitFor(label)
        val labelNode = compose.onAllNodes(hasText(text(label)))[0].also { runCatching { it.performScrollTo() } }
        val l = labelNode.fetchSemanticsNode().boundsInRoot
        val field = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText)).fetchSemanticsNodes()
            .map { it.boundsInRoot }.filter { it.top >= l.bottom - 1 }.sortedBy { it.top }.let { below -> below.filter { it.top < below[0].bottom } }
            .minBy { maxOf(0f, it.left - l.center.x, l.center.x - it.right) }
        val icons = compose.onAllNodes(hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Image))
        val i = icons.fetchSemanticsNodes().indexOfFirst { field.contains(it.boundsInRoot.center) }
        icons[i].performClick()
    }

    /** Opens the picker under [label] and picks [item] from its sheet (the last root). */
    private fun pick(label: Int, item: String, search: String? = null) {
        val before = compose.onAllNodes(hasText(item)).fetchSemanticsNodes().size
        open(label)
        if (search != null) {
            compose.waitUntil(15_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement(search)
            // The sheets search 700 ms after the last keystroke.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        until("$item") { compose.onAllNodes(hasText(item)).fetchSemanticsNodes().size > before }
        compose.onAllNodes(hasText(item)).onLast().performClick()
        compose.waitUntil(15_000) { compose.onAllNodes(hasText(item)).fetchSemanticsNodes().size == before + 1 || before == 0 }
    }

    private fun pickDate(label: Int) {
        open(label)
        click("تایید")
    }

    private fun openForm(driverType: Int = 0, transitType: Int = 0, title: Int) {
        server.javaClass.getDeclaredField("verbose").apply { isAccessible = true }.setBoolean(server, true)
        logInAsDriver()
        click(CoreR.string.home_title_complaint_141)
        click(R.string.riws_root_form_register_button)
        waitFor(title)
    }

    private fun send(): Map<String, Any?> {
        click(text(R.string.riws_confirm_checkbox_title))
        click(R.string.riws__register_button)
        waitFor("شماره پیگیری", substring = true)
        return server.stored("complaints141").last()
    }

    @Test
    fun freighterInternal() {
        openForm(title = R.string.riws_freighter_appbar_title)
        pick(R.string.riws_title, "کرایه و کمیسیون")
        pick(R.string.riws_subtitle, "دریافت کمیسیون بیش از نرخ مصوب")
        pick(R.string.riws_province, "تهران")
        pick(R.string.riws_bearing, "شرکت حمل و نقل پارس بار", search = "پارس")
        pick(R.string.riws_origin, "تهران", search = "تهر")
        pick(R.string.riws_destination, "قم", search = "قم")
        type(0, "7788")
        pickDate(R.string.riws_bill_date)
        type(1, "12"); type(2, "345"); type(3, "67")
        type(4, "5012345")
        type(5, "کمیسیون دو برابر گرفته شد.")
        val stored = send()
        assertEquals("7788", stored["WaybillNumber"])
    }
}
