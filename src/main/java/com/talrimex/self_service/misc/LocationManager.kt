/*
 * Gets one location fix as a suspend call that resumes with a status and, on success, a position.
 * It checks permissions and whether GPS is on, then registers one listener with the network
 * provider and, given fine permission, the GPS provider. The first accepted fix, an unavailable
 * status or a disabled provider resumes the caller, and then updates are removed. The
 * providerEnabled field is kept across calls and read by the listener, while the resumed flag and
 * the listener are separate for each call.
 */
package com.talrimex.self_service.misc

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.location.LocationListener
import android.location.LocationProvider
import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import com.talrimex.self_service.util.hasAccessCoarseLocationPermission
import com.talrimex.self_service.util.hasAccessFineLocationPermission
import androidx.core.content.ContextCompat
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class LocationManager(private val context: Context) {

    companion object {
        /**
         * Milliseconds and metres passed to requestLocationUpdates as the minimum gap between
         * updates.
         */
        private const val MIN_TIME = 500L
        private const val MIN_DISTANCE = 10F
        /**
         * In metres, compared with Location.accuracy.
         */
        private const val MIN_ACCURACY = 100F

        /**
         * Must match the request code used when asking for the permission, or
         * checkRequestPermissionsResult returns false.
         */
        const val PERMISSIONS_REQUEST_LOCATION = 99;
    }

    /**
     * Rewritten on each call, and onProviderDisabled reads the value from the latest call.
     */
    private var providerEnabled = false

    enum class Status {
        SUCCESS, FAILED, PROVIDER_DISABLED, NOT_PERMISSION
    }

    /**
     * location is set only with SUCCESS.
     */
    class LocationResult(val status: Status, val location: LatLng? = null)

    suspend fun getCurrentLocation(): LocationResult = suspendCancellableCoroutine { cont ->
        // Both providers feed one listener, and a continuation may be resumed only once. This flag,
        // one per call, lets only the first outcome through.
        var resumed = false
        /**
         * Continues when either fine or coarse permission is granted.
         */
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PERMISSION_GRANTED) {
            cont.resume(LocationResult(status = Status.NOT_PERMISSION))
        }
        else {
            var locationManager: android.location.LocationManager? = context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
            val fineGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PERMISSION_GRANTED
            try {
                // The GPS state decides this even when only coarse permission is granted and only
                // the network provider gets registered.
                providerEnabled = locationManager?.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER) == true;
                if (!providerEnabled) {
                    cont.resume(LocationResult(status = Status.PROVIDER_DISABLED))
                    return@suspendCancellableCoroutine
                }
            } catch (e: Exception) {
                timber.log.Timber.e(e);
                providerEnabled = false
            }
            var locationListener: LocationListener? = null
            // Nulling the listener makes later calls do nothing, so a fix, a status change and a
            // cancellation can each call this.
            val stopUpdate = {
                if (locationListener != null) {
                    locationManager?.removeUpdates(locationListener!!);
                }

                locationManager = null
                locationListener = null
            }
            locationListener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    // With fine permission, fixes less accurate than 100 m are skipped, and updates keep coming.
                    if (fineGranted && location.accuracy > MIN_ACCURACY) {
                        return
                    }
                    if (!resumed) {
                        resumed = true
                        cont.resume(LocationResult(status = Status.SUCCESS, location = LatLng(location.latitude, location.longitude)))
                    }
                    // Runs after the first accepted fix, so both providers stop at once.
                    stopUpdate();
                }
                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
                    // Any status other than AVAILABLE from either provider ends the call with
                    // FAILED.
                    if (status != LocationProvider.AVAILABLE) {
                        if (!resumed) {
                            resumed = true;
                            cont.resume(LocationResult(status = Status.FAILED))
                        }
                        stopUpdate()
                    }
                }
                override fun onProviderDisabled(provider: String) {
                    if (!providerEnabled) {
                        if (!resumed) {
                            resumed = true;
                            cont.resume(LocationResult(status = Status.PROVIDER_DISABLED))
                        }
                        stopUpdate();
                    }
                }
            }
            // Network updates are always requested, while GPS updates need fine permission.
            if (fineGranted) locationManager?.requestLocationUpdates(android.location.LocationManager.GPS_PROVIDER,
                MIN_TIME, MIN_DISTANCE, locationListener!!);
            locationManager?.requestLocationUpdates(android.location.LocationManager.NETWORK_PROVIDER, MIN_TIME, MIN_DISTANCE, locationListener!!);
            // A caller that stops waiting, such as a closed screen, stops the updates too.
            cont.invokeOnCancellation { stopUpdate() }
        }
    }

    fun checkRequestPermissionsResult(requestCode: Int, grantResults: IntArray): Boolean {
        // Only the first result is checked, and an empty array gives false.
        return requestCode == PERMISSIONS_REQUEST_LOCATION && grantResults.any() && grantResults[0] == PERMISSION_GRANTED;
    }

    fun hasPermission(): Boolean {
        // Both checks must pass here, while getCurrentLocation continues unless both checkSelfPermission checks
        // fail.
        return context.hasAccessFineLocationPermission() && context.hasAccessCoarseLocationPermission();
    }
}
