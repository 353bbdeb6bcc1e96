package com.melnotia.driversinquiryapp

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasText
import androidx.core.splashscreen.SplashScreen
import com.melnotia.driversinquiryapp.core.R
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The app's start, as Android starts it: MyApplication with the real Dagger component, then
 * DriverMainActivity against the backend stand-in. With no stored user it shows the user-type
 * selection. Run alone (README "Start"), it prints the texts on the screen and writes
 * target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest : JourneyTest() {

    @Test
    fun withNoStoredUserTheUserTypeSelectionShowsItsChoices() {
        waitFor(R.string.select_user_type_driver)
        for (choice in listOf(
            R.string.select_user_type_driver, R.string.select_user_type_true_owner,
            R.string.select_user_type_law_owner, R.string.select_user_type_company,
        )) {
            assertTrue(shown(text(choice)))
        }
        println("Start screen texts:")
        compose.onAllNodes(hasText("", substring = true)).fetchSemanticsNodes().forEach { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { println("  $it") }
        }
        screenshot(File("target/start-screen.png"))
    }

    private fun screenshot(file: File) {
        val bitmap = compose.runOnUiThread {
            val view = compose.activity.window.decorView
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        }
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    /**
     * Robolectric's paused clock runs no frame while a draw is held, so the splash screen's hold
     * (released by the app after its first frames) would never end: under test it holds nothing.
     */
    @Implements(SplashScreen::class)
    class ShadowSplashScreen {
        @Implementation
        fun setKeepOnScreenCondition(condition: SplashScreen.KeepOnScreenCondition) = Unit
    }
}
