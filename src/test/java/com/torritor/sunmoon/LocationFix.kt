/*
 * Puts the Robolectric application in the state of a device whose user granted coarse and fine
 * location and whose network provider is on and already holds a fix at the given coordinates.
 */
package com.torritor.sunmoon

import android.Manifest
import android.location.Location
import android.location.LocationManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Grants both location permissions and gives the network provider this last known fix. */
fun grantLocationWithFix(latitude: Double, longitude: Double) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    val manager = app.getSystemService(LocationManager::class.java)
    shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
    // Set as the last known location, so code can read it at once without waiting for updates.
    shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, Location(LocationManager.NETWORK_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
    })
}
