package com.melnotia.core.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.location.LocationManager
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

/** Whether the GPS provider is on: null until a LocationUtil has started, shared by all instances. */
private val gpsProviderEnabled = mutableStateOf<Boolean?>(null)

/**
 * Follows the GPS provider's on/off state (the fuel map asks the user to turn it on). start()
 * reads the state now and keeps it current through the providers-changed broadcast.
 */
class LocationUtil(private val context: Context) {

    val gpsProviderState: State<Boolean?> get() = gpsProviderEnabled

    fun start() {
        update(context)
        if (receiver == null) {
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) = update(context)
            }
            ContextCompat.registerReceiver(
                context.applicationContext, receiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    private companion object {
        var receiver: BroadcastReceiver? = null

        fun update(context: Context) {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            gpsProviderEnabled.value = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
    }
}

/** A drawable drawn into a bitmap (osmdroid's location overlay takes bitmaps); 1x1 for none. */
fun convertDrawableToBitmap(drawable: Drawable?): Bitmap =
    drawable?.toBitmap() ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
