/*
 * Seeds the server with no document types, opens the BOF complaint form and counts how often the
 * seed map is asked for them: at most twice by 1.5 seconds after the first lookup.
 */
package com.melnotia.driver.ui.document

import com.melnotia.driversinquiryapp.JourneyTest
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertTrue
import org.junit.Test

/** The server cannot say which document types there are: the complaint form asks again, after a pause. */
class DocumentTypesMissingJourneyTest : JourneyTest() {

    private val asked = AtomicInteger()

    override fun changeSeed(seed: MutableMap<String, Any?>) {
        @Suppress("UNCHECKED_CAST")
        seed["enumInfo"] = object : LinkedHashMap<String, Any?>(seed["enumInfo"] as Map<String, Any?>) {
            // Each lookup of the document type key is counted and answered with null; every other
            // key reads the copied seed as before.
            override fun get(key: String): Any? =
                if (key == "BOF.Domain.Enums.DocumentType") null.also { asked.incrementAndGet() } else super.get(key)
        }
    }

    @Test
    fun theComplaintFormDoesNotFloodTheServer() {
        openComplaintFormOfBof()
        compose.waitUntil(15_000) { asked.get() > 0 }
        Thread.sleep(1500)
        assertTrue("asked ${asked.get()} times", asked.get() <= 2)
    }
}
