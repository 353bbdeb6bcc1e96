/*
 * Registers a broadcast receiver for one action while the calling composable is in composition and
 * unregisters it on dispose. Each received intent goes to the most recent callback.
 */
package com.melnotia.core.ui.utils.smsRetrive

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

@Composable
fun SystemBroadcastReceiver(
    systemAction: String,
    onBroadCastPermission: String,
    onSystemEvent: (intent: Intent?) -> Unit
) {
    val context = LocalContext.current
    // This lets the receiver call the newest lambda without being registered again.
    val currentOnSystemEvent by rememberUpdatedState(newValue = onSystemEvent)

    // Only context and action are keys, so a changed permission string alone keeps the old
    // registration.
    DisposableEffect(context, systemAction) {
        val intentFilter = IntentFilter(systemAction)
        val broadcast = object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context?, intent: Intent?) {
                currentOnSystemEvent(intent)
            }
        }

        // Only senders holding onBroadCastPermission can deliver to it. The null handler runs
        // onReceive on the main thread.
        ContextCompat.registerReceiver(
            context,
            broadcast,
            intentFilter,
            onBroadCastPermission,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )

        onDispose {
            context.unregisterReceiver(broadcast)
        }
    }
}
