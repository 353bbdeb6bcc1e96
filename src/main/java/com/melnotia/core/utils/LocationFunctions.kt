package com.melnotia.core.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.LocationServices

/**
 * بررسی دسترسی‌های عملیاتی موقعیت مکانی
 */
fun hasLocationPermission(localContext: Context): Boolean {
    // Either the fine or the coarse grant is enough to count as permitted.
    return ActivityCompat.checkSelfPermission(localContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(localContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
}

/**
 * بررسی اینکه آیا دسترسی دائماً رد شده است یا خیر
 */
fun isPermissionPermanentlyDenied(localContext: Context, activityContext: Activity?): Boolean {
    // Without an activity the rationale state cannot be read, so this reports not permanently
    // denied.
    val activity = activityContext ?: return false
    // اگر دسترسی در حال حاضر وجود ندارد و سیستم گزینه "عدم پرسش مجدد" را فعال کرده باشد، نمایش دیالوگ دستی لازم است
    return ActivityCompat.checkSelfPermission(localContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)
}

/**
 * بررسی روشن بودن GPS یا Network Location
 */
fun isGpsEnabled(localContext: Context): Boolean {
    val locationManager = localContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    // A missing LocationManager counts as off; either provider being on is enough.
    return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true ||
            locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true
}

/**
 * دریافت موقعیت مکانی کنونی کاربر
 */
fun requestCurrentLocation(localContext: Context, onResult: (lng: Double?, lat: Double?) -> Unit) {
    val fusedLocationClient = LocationServices.getFusedLocationProviderClient(localContext)

    // Bails out only when both fine and coarse are denied, the same rule as hasLocationPermission.
    if (ActivityCompat.checkSelfPermission(localContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
        ActivityCompat.checkSelfPermission(localContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
    ) {
        onResult(null, null)
        return
    }

    // Uses the cached fix only; a null location yields two nulls, the same as a failure. Longitude
    // is passed before latitude.
    fusedLocationClient.lastLocation
        .addOnSuccessListener { location ->
            onResult(location?.longitude, location?.latitude)
        }
        .addOnFailureListener {
            onResult(null, null)
        }
}
