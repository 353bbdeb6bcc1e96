package com.melnotia.driver.ui.fuel

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

// Removes the map view's lifecycle observer when the effect leaves the composition
class MapViewLifecycleDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    /**
     * Runs when the effect leaves the composition; after this the observer gets no more lifecycle
     * events.
     */
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
