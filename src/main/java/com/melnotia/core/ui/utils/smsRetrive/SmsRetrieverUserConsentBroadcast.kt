/*
 * Runs the consent cycle as state. A LaunchedEffect keyed on listenRound starts a request; a
 * successful start sets shouldRegisterReceiver, which puts the broadcast receiver into
 * composition. Each consent result or timeout clears that flag and increments listenRound, and
 * that restarts the effect.
 */
package com.melnotia.core.ui.utils.smsRetrive

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.IntentCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import timber.log.Timber

// The OTP field takes 4 digits: the first group of exactly 4 digits in the message is the code.
private val otpCodeRegex = Regex("(?<!\\d)\\d{4}(?!\\d)")

/**
 * Play services' SMS User Consent: starts listening for one incoming SMS, asks the user (the
 * system's consent sheet) to let the app read it, and hands the message and the code found in it
 * to onSmsReceived. Listening starts again after each answer.
 */
@Composable
fun SmsRetrieverUserConsentBroadcast(
    onSmsReceived: (message: String, code: String) -> Unit,
) {
    val context = LocalContext.current
    // The launcher callback is created once, so it reads this holder to always call the latest
    // onSmsReceived.
    val currentOnSmsReceived by rememberUpdatedState(onSmsReceived)
    var shouldRegisterReceiver by remember { mutableStateOf(false) }
    var listenRound by remember { mutableStateOf(0) }

    // Passing null to startSmsUserConsent accepts a message from any sender.
    LaunchedEffect(listenRound) {
        SmsRetriever.getClient(context)
            .startSmsUserConsent(null)
            .addOnSuccessListener { shouldRegisterReceiver = true }
            .addOnFailureListener { Timber.d(it, "SMS user consent did not start") }
    }

    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
        if (result.resultCode == Activity.RESULT_OK && message != null) {
            // The code is empty when no stand-alone 4-digit group exists. For example, "Code 12345
            // or 6789" gives "6789", because the lookarounds reject a 4-digit run inside 12345.
            currentOnSmsReceived(message, otpCodeRegex.find(message)?.value ?: "")
        }
        // Clearing the flag first takes the receiver out of composition; incrementing the round
        // then starts a fresh request, whatever the user answered.
        shouldRegisterReceiver = false
        listenRound++
    }

    if (shouldRegisterReceiver) {
        SystemBroadcastReceiver(
            systemAction = SmsRetriever.SMS_RETRIEVED_ACTION,
            onBroadCastPermission = SmsRetriever.SEND_PERMISSION,
        ) { intent ->
            val extras = intent?.extras ?: return@SystemBroadcastReceiver
            val status = IntentCompat.getParcelableExtra(intent, SmsRetriever.EXTRA_STATUS, Status::class.java)
            when (status?.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val consentIntent = IntentCompat.getParcelableExtra(intent, SmsRetriever.EXTRA_CONSENT_INTENT, Intent::class.java)
                    try {
                        // A null consent intent leaves the receiver registered, so the round waits
                        // for another broadcast or a timeout.
                        if (consentIntent != null) launcher.launch(consentIntent)
                    } catch (e: ActivityNotFoundException) {
                        Timber.e(e, "No activity for the SMS consent intent")
                    }
                }
                CommonStatusCodes.TIMEOUT -> {
                    // No consent sheet appears on a timeout, so the round is ended and restarted
                    // here rather than in the launcher callback.
                    shouldRegisterReceiver = false
                    listenRound++
                }
                else -> Timber.d("SMS retriever status ${status?.statusCode}, extras ${extras.keySet()}")
            }
        }
    }
}
