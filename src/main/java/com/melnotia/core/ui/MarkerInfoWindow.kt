/*
 * Shows an osmdroid info window with a title, a close button and a navigation button for one
 * labelled map point. Callers must set title and point before it opens, because onOpen reads both
 * lateinit properties and throws if either is unset. Navigation passes the point's coordinates to
 * another app through a geo URI and a chooser.
 */
package com.melnotia.core.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.TextView
import com.melnotia.driversinquiryapp.core.R
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.infowindow.InfoWindow
import org.osmdroid.views.overlay.simplefastpoint.LabelledGeoPoint

class MarkerInfoWindow(private val mapView: MapView, val context: Context) :
    InfoWindow(R.layout.info_window, mapView) {
    lateinit var title: String
    lateinit var point: LabelledGeoPoint
    override fun onOpen(item: Any?) {
        // Closing the other windows on this map first leaves at most one open.
        closeAllInfoWindowsOn(mapView)
        val btnNavigation = mView.findViewById<Button>(R.id.navigation_button)!!
        val btnClose = mView.findViewById<Button>(R.id.close_button)!!
        mView.findViewById<TextView>(R.id.title_text_view)!!.text = title

        btnClose.setOnClickListener { close() }
        // A tap anywhere on the window body also closes it.
        mView.setOnClickListener { close() }
        btnNavigation.setOnClickListener {
            // Let the user pick a map app to show the point
            val data = "geo:${point.latitude},${point.longitude}?q=${point.latitude},${point.longitude}"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(data))
            context.startActivity(Intent.createChooser(intent, "نمایش موقعیت بوسیله "))
        }

    }

    /**
     * No cleanup is needed on close.
     */
    override fun onClose() {}
}
