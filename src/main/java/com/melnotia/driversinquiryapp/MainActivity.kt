/*
 * Hosts the app's single Compose screen and wires its startup: the splash screen, map library
 * settings, crash and analytics reporting, and theme and snackbar state. onCreate keeps two local
 * Compose states that the setContent lambda reads. One is themeSettings, fed by combining the
 * system dark-mode flow with the view model's uiState. The other is rxStatus, fed by the view
 * model's rxStatus flow. RxBus messages under four string tags arrive on the main thread, and each
 * is turned into a typed RXStatus for the view model. Registration in onCreate is paired with
 * unregistration in onDestroy.
 */
package com.melnotia.driversinquiryapp

import android.os.Bundle
import android.preference.PreferenceManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.os.trace
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.melnotia.core.analytics.AnalyticsHelper
import com.melnotia.core.analytics.LocalAnalyticsHelper
import com.melnotia.core.data.RXStatus
import com.melnotia.core.data.repository.UserDataRepository
import com.melnotia.core.data.sealed.MainActivityUiState
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.ui.utils.isSystemInDarkTheme
import com.melnotia.driversinquiryapp.ui.InquiryApp
import com.melnotia.driversinquiryapp.ui.rememberAppState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.osmdroid.config.Configuration
import timber.log.Timber

/**
 * The main activity of the application. This activity is responsible for initializing the app,
 * setting up the splash screen, and showing RxBus messages. It also manages the app's theme
 * and provides the analytics helper to the UI.
 */
@AndroidEntryPoint
class DriverMainActivity : Hilt_DriverMainActivity() {

    /**
     * Analytics helper for tracking user interactions and app usage.
     */
    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Repository for user data.
     */
    @Inject
    lateinit var userDataRepository: UserDataRepository

    /**
     * ViewModel for the main activity.
     */
    private val viewModel: MainActivityViewModel by viewModels()

    /**
     * Flag to indicate whether the splash screen should be kept on.
     */
    var keepSplashScreenOn: Boolean = true

    /**
     * State for managing the UI state of the main activity.
     */
    var uiState by mutableStateOf<MainActivityUiState>(MainActivityUiState.Loading)

    /**
     * The splash screen and map library settings are set up before super.onCreate. The view model,
     * SDK start, flow collectors and content come after it. The splash stays visible until the
     * composed UI clears keepSplashScreenOn.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Initialize the splash screen and keep it on until the condition is met.
        installSplashScreen()
            .setKeepOnScreenCondition { keepSplashScreenOn }

        // Configure OsmDroid library.
        Configuration.getInstance()
            .setUserAgentValue("com.ExampleCo.DriversInquiry")

        // Load OsmDroid configuration.
        Configuration.getInstance().load(
            applicationContext,
            PreferenceManager.getDefaultSharedPreferences(applicationContext)
        )
        // installSplashScreen has to run before super.onCreate, so this call stays below it.
        super.onCreate(savedInstanceState)
        viewModel.getApplicationVersionName(this)
        // The isConfigured check keeps the SDK from being started again when the activity is
        // recreated in the same process, for example on rotation.
        if (!AppCenter.isConfigured()) {
            AppCenter.start(
                application,
                "<APP_CENTER_SECRET>",
                Analytics::class.java,
                Crashes::class.java
            )
            AppCenter.setUserId("Not Configured")
            Analytics.setEnabled(true)
        }
        // This is a local delegated state, not a field. The setContent lambda captures it, so each
        // new value recomposes InquiryApp.
        var rxStatus: RXStatus by mutableStateOf(RXStatus.none)
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle cancels this collection when the activity drops below STARTED
                // and restarts it on return. collectLatest keeps only the newest status.
                viewModel.rxStatus.collectLatest { myRXStatus ->
                    rxStatus = myRXStatus
                }
            }
        }
        // This reads the current configuration once, so the first frame's themeSettings already
        // match the system before the flow below emits.
        val isSystemInDarkTheme = isSystemInDarkTheme(
            configuration = resources.configuration
        )

        // Update the theme based on the system theme and the app's theme preference.
        var themeSettings by mutableStateOf(
            ThemeSettings(
                darkTheme = isSystemInDarkTheme,
                androidTheme = MainActivityUiState.Loading.shouldUseAndroidTheme,
                disableDynamicTheming = MainActivityUiState.Loading.shouldDisableDynamicTheming,
            ),
        )

        // Set up edge-to-edge display.
        lifecycleScope.launch {
            // Every combined emission is written to themeSettings, but edge-to-edge is reapplied
            // only when darkTheme actually flips. For example, if uiState changes only
            // androidTheme, the theme recomposes but enableEdgeToEdge is not called again.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Update the theme settings when the system theme changes.
                isSystemInDarkTheme(this@DriverMainActivity)
                    .combine(
                        viewModel.uiState, // Use the stateFlow from the viewModel
                    ) { isSystemDark, uiState ->
                        ThemeSettings(
                            darkTheme = uiState.shouldUseDarkTheme(isSystemDark),
                            androidTheme = uiState.shouldUseAndroidTheme,
                            disableDynamicTheming = uiState.shouldDisableDynamicTheming,
                        )
                    }
                    .onEach { themeSettings = it }
                    .map { it.darkTheme }
                    .distinctUntilChanged()
                    .collect { darkTheme ->
                        trace("EdgeToEdge") {
                            // The status bar scrims are transparent in both modes. The navigation
                            // bar uses the file-level scrims. The lambda returns darkTheme, so the
                            // app's resolved theme, not the system's detection, decides which
                            // scrim and icon style apply.
                            enableEdgeToEdge(
                                statusBarStyle = SystemBarStyle.auto(
                                    lightScrim = android.graphics.Color.TRANSPARENT,
                                    darkScrim = android.graphics.Color.TRANSPARENT,
                                ) { darkTheme },
                                navigationBarStyle = SystemBarStyle.auto(
                                    lightScrim = lightScrim,
                                    darkScrim = darkScrim,
                                ) { darkTheme },
                            )
                        }
                    }
            }
        }
        // appState is remembered across recompositions. calculateWindowSizeClass is reevaluated
        // when the window size changes, such as on resize or rotation.
        setContent {
            val appState = rememberAppState(
                windowSizeClass = calculateWindowSizeClass(this),
                userDataRepository = userDataRepository,
            )

            // Provide the analytics helper as a composition local.
            CompositionLocalProvider(
                LocalAnalyticsHelper provides analyticsHelper,
            ) {
                // The values come from themeSettings, so a theme change from the collector
                // above recomposes everything below this point.
                DriversInquiryAppTheme(
                    darkTheme = themeSettings.darkTheme,
                    dynamicColor = !themeSettings.disableDynamicTheming,
                ) {
                    // The onDataLoadSuccess callback is the only place the splash condition is
                    // released. If InquiryApp never calls it, the splash screen stays up.
                    // The uiState callback stores the reported state in the activity's uiState field.
                    InquiryApp(
                        rxStatus = rxStatus,
                        appState = appState,
                        onDataLoadSuccess = {
                            keepSplashScreenOn = false
                        },
                        uiState = { state ->
                            uiState = state
                        },
                    )
                }
            }
        }
        // Add a back press callback that logs the press.
        onBackPressedDispatcher.addCallback(callbackGenerator("MainActivity"))
        // Registration makes the @Subscribe methods below receive RxBus events. It must be matched
        // by the unregister call in onDestroy.
        RxBus.get().register(this)
    }

    /**
     * Generates a [OnBackPressedCallback] with the given [title].
     *
     * @param title The title of the callback.
     * @return An [OnBackPressedCallback] instance.
     */
    private fun callbackGenerator(title: String): OnBackPressedCallback {
        return object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                Timber.tag("callbackGenerator").e("handleOnBackPressed:  $title")
            }
        }
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching the view model of an
        // activity that is being torn down.
        RxBus.get().unregister(this)
        super.onDestroy()
    }
    /**
     * Each of the four handlers listens to one tag and wraps the string in the matching RXStatus
     * kind: error, success, info or warning. Delivery on the main thread lets them call the view
     * model directly. A post to a tag with no handler here is not received by this activity.
     */
    @Subscribe(
        tags = [Tag("RxBus_SHOW_ERROR")], thread = EventThread.MAIN_THREAD
    )
    fun getErrorMessage(messageEvent: String) {
        viewModel.showRXSnackBar(RXStatus.error(messageEvent))
    }

    @Subscribe(
        tags = [Tag("RxBus_SHOW_SUCCESS")], thread = EventThread.MAIN_THREAD
    )
    fun getSuccessMessage(messageEvent: String) {
        viewModel.showRXSnackBar(RXStatus.success(messageEvent))
    }

    @Subscribe(
        tags = [Tag("RxBus_SHOW_INFO")], thread = EventThread.MAIN_THREAD
    )
    fun getInfoMessage(messageEvent: String) {
        viewModel.showRXSnackBar(RXStatus.info(messageEvent))
    }

    @Subscribe(
        tags = [Tag("RxBus_SHOW_WARNING")], thread = EventThread.MAIN_THREAD
    )
    fun getWarningMessage(messageEvent: String) {
        viewModel.showRXSnackBar(RXStatus.warning(messageEvent))
    }
}

/**
 * Bundling the three flags lets the collector replace them with a single state write, so the theme
 * never recomposes with a mix of old and new values.
 */
private data class ThemeSettings(
    val darkTheme: Boolean,
    val androidTheme: Boolean,
    val disableDynamicTheming: Boolean,
)

/**
 * The light scrim used for the navigation bar.
 */
private val lightScrim = android.graphics.Color.argb(0xe6, 0xFF, 0xFF, 0xFF)

/**
 * The dark scrim used for the navigation bar.
 */
private val darkScrim = android.graphics.Color.argb(0x80, 0x1b, 0x1b, 0x1b)
