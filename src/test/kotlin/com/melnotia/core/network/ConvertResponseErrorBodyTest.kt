/*
 * Checks how ConvertResponseErrorBody.getErrorMessage picks one message from an error body:
 * Description first, then FailureCategory, detail, title and status, each tried only when the
 * fields before it are missing or empty.
 */
package com.melnotia.core.network

import com.melnotia.core.network.di.NetworkModule
import com.melnotia.core.network.model.util.ConvertResponseErrorBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The message that HandleErrorInterceptorImpl shows for a 4xx body, parsed with the app's Moshi. */
class ConvertResponseErrorBodyTest {

    private val convert = ConvertResponseErrorBody(NetworkModule.provideMoshi())

    @Test
    fun picksTheFirstNonEmptyFieldInTheAppsOrder() {
        assertEquals("کد ملی نامعتبر است", convert.getErrorMessage(
            """{"Description":"کد ملی نامعتبر است","FailureCategory":"Validation","detail":"d","title":"t","status":"400"}"""))
        // An empty Description counts as absent, so the next field, FailureCategory, wins.
        assertEquals("Validation", convert.getErrorMessage(
            """{"Description":"","FailureCategory":"Validation","detail":"d","title":"t"}"""))
        assertEquals("d", convert.getErrorMessage("""{"detail":"d","title":"t","status":"400"}"""))
        assertEquals("t", convert.getErrorMessage("""{"title":"t","status":"400"}"""))
        // A numeric status still comes back as text.
        assertEquals("404", convert.getErrorMessage("""{"status":404}"""))
    }

    @Test
    fun bodyThatIsNoErrorObjectGivesNull() {
        // Neither HTML nor the JSON literal null reads as an error object, so both give null
        // rather than an exception.
        assertNull(convert.getErrorMessage("<html>Bad Gateway</html>"))
        assertNull(convert.getErrorMessage("null"))
    }
}
