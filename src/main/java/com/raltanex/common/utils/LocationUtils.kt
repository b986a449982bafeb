/*
 * Runs a location fetch for a fragment activity and reports its outcome to a
 * LocationStateListener. requestLocationPermission asks for permission when neither fine nor
 * coarse is held; a grant, or existing permission, leads to checkLocationSettings with retry,
 * which calls getLocation once GPS is on or else starts a settings check. getLocation listens for
 * GPS updates and may start a timeout coroutine; a fix, repeated provider-disabled reports or the
 * timeout end the fetch. The activity is held weakly and dropped by the timeout and by onDestroy,
 * which arrives because the instance observes the activity's lifecycle.
 */
package com.raltanex.common.utils

import analytics.AnalyticsHelper
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.location.zzce
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.karumi.dexter.MultiplePermissionsReport
import app.data.coroutines.FunctionSuccessListener
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.permission.PermissionCallback
import app.permission.PermissionRequester
import app.ui.LocationPermissionAction
import app.ui.ResolutionFailureListener

class LocationUtils(activity: FragmentActivity, private val locationStateListener: LocationStateListener) :
    DefaultLifecycleObserver {

    /**
     * A fetch that runs onDone once it ends, whatever the outcome: location received, failed,
     * timed out, settings unavailable or permission denied.
     */
    constructor(activity: FragmentActivity, onDone: () -> Unit) : this(activity, object : LocationStateListener {
        // Loading changes are ignored, so onDone hears only outcomes, each of which calls it.
        override fun setLoading(state: Boolean) {}
        override fun onLocationFailed() = onDone()
        override fun onLocationReceived(latitude: Double, longitude: Double) = onDone()
        override fun onSettingsUnavailable() = onDone()
        override fun onPermissionDenied() = onDone()
        override fun onLocationTimedOut() = onDone()
    })

    /**
     * Built on first read from the activity and cached; if the activity is already gone at that
     * moment it stays null, and checkLocationSettings then reports onSettingsUnavailable.
     */
    private val settingsClient by lazy {
        activityRef?.get()?.let {
            zzce(it)
        }
    }

    /**
     * Pending timeout coroutine started by getLocation; cancelled when a fix arrives, the provider
     * gives up, a new timeout starts or the activity is destroyed.
     */
    private var locationJob: Job? = null
    /**
     * Timeout in seconds from the last requestLocationPermission call; null, zero or negative
     * means getLocation starts no timeout.
     */
    private var timeoutSeconds: Int? = null
    /**
     * Fixed on first read like settingsClient; if null, GPS counts as off and no updates are
     * requested or removed.
     */
    private val locationManager by lazy {
        activityRef?.get()?.let {
            it.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        }
    }

    /**
     * Set to null by the timeout and onDestroy; after that every activity-dependent step,
     * including analytics, is skipped.
     */
    internal var activityRef: WeakReference<FragmentActivity>? = WeakReference(activity)

    /** The screen's location state listener. */
    internal val listener: LocationStateListener get() = locationStateListener

    /**
     * Any granted permission continues to the settings check with retry so a fix follows; with
     * none granted, only a permanent denial is reported, and a non-permanent one ends the flow
     * silently.
     */
    private val permissionCallback = object : PermissionCallback {
        override fun onMultiplePermissionsResult(
            report: MultiplePermissionsReport,
            isPermanentlyDenied: Boolean,
        ) {
            // Example: fine denied but coarse granted gives a size of 1, so the fetch goes on with
            // approximate permission.
            if (report.grantedPermissionResponses.size > 0) {
                activityRef?.get()?.let {
                    AnalyticsHelper.trackEventPairs(
                        it,
                        "kyc_location_permission",
                        Pair("status", "granted")
                    )
                }
                checkLocationSettings(retry = true)
            } else if (isPermanentlyDenied) {
                activityRef?.get()?.let {
                    AnalyticsHelper.trackEventPairs(
                        it,
                        "kyc_location_permission",
                        Pair("status", "denied")
                    )
                }
                locationStateListener.onPermissionDenied()
            }
        }

        // Single denials are ignored; denial reaches the listener only through the
        // multiple-permissions result above.
        override fun onPermissionDenied(permission: String?, isPermanent: Boolean) {}

        override fun onPermissionGranted(permission: String?) {
            activityRef?.get()?.let {
                AnalyticsHelper.trackEventPairs(
                    it,
                    "kyc_location_permission",
                    Pair("status", "granted")
                )
            }
            checkLocationSettings(retry = true)
        }
    }

    /**
     * Reads the lazy at once, so the list holds the factory's one request, or is empty if it
     * returned null.
     */
    private val settingsRequest = lazy(LocationRequestFactory).let {
        val requests = ArrayList<LocationRequest>()
        it.value?.let { request -> requests.add(request) }
        LocationSettingsRequest.Builder().addAllLocationRequests(requests).build()
    }

    /**
     * Counts provider-disabled reports for this instance; it is never reset, so reports from
     * earlier fetches count toward the limit.
     */
    private var providerDisabledCount = 0
    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            // Cancelling first keeps the timeout from reporting after a fix.
            locationJob?.cancel()
            activityRef?.get()?.let {
                AnalyticsHelper.trackEventPairs(
                    it,
                    "kyc_location_fetch",
                    Pair("status", "success")
                )
            }
            locationStateListener.setLoading(false)
            locationStateListener.onLocationReceived(location.latitude, location.longitude)
            // Removing updates after the first fix means a fetch reports one location.
            locationManager?.removeUpdates(this)
        }

        override fun onProviderDisabled(provider: String) {
            // Gives up only after the provider has been reported disabled repeatedly
            if (providerDisabledCount >= 15) {
                locationJob?.cancel()
                activityRef?.get()?.let {
                    AnalyticsHelper.trackEventPairs(
                        it,
                        "kyc_location_fetch",
                        Pair("status", "failed")
                    )
                }
                locationStateListener.setLoading(false)
                locationStateListener.onLocationFailed()
                locationManager?.removeUpdates(this)
            }
            providerDisabledCount++
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

        override fun onProviderEnabled(provider: String?) {}

        override fun onFlushComplete(requestCode: Int) {}
    }

    init {
        // Removed first so the observer is never registered twice
        activityRef?.get()?.let {
            it.lifecycle?.removeObserver(this)
        }

        activityRef?.get()?.let {
            it.lifecycle?.addObserver(this)
        }
    }

    /**
     * With GPS already on, runs extraAction and, if retry is true, getLocation. Otherwise it runs
     * the settings check on settingsRequest and hands this instance, extraAction and retry to
     * success and failure listeners scoped to the activity.
     */
    fun checkLocationSettings(
        extraAction: (() -> Unit)? = null,
        retry: Boolean,
    ) {
        // A null location manager counts as GPS off, sending the flow to the settings check.
        val gpsEnabled = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
        if (gpsEnabled) {
            activityRef?.get()?.let {
                AnalyticsHelper.trackEventPairs(
                    it,
                    "kyc_gps_permission",
                    Pair("status", "exists")
                )
            }
            extraAction?.invoke()
            if (retry) {
                getLocation()
            }
        } else {
            // The elvis fires when the activity or settings client is gone, since either makes the
            // whole chain null.
            activityRef?.get()?.let {
                settingsClient?.checkLocationSettings(settingsRequest)
                    ?.addOnSuccessListener(it, FunctionSuccessListener(LocationPermissionAction(this, extraAction, retry), 1))
                    ?.addOnFailureListener(
                        it,
                        ResolutionFailureListener(this, it, extraAction, retry)
                    )
            } ?: locationStateListener.onSettingsUnavailable()
        }
    }

    /** Fetches the location, as requestLocationPermission; without a timeout, with the last one set. */
    fun fetchLocation(timeout: Int? = timeoutSeconds) = requestLocationPermission(timeout)

    /**
     * Stores the timeout for getLocation, then requests both location permissions only when
     * neither is held, with results going to permissionCallback; otherwise it goes straight to
     * checkLocationSettings with retry. With no activity it reports onSettingsUnavailable.
     */
    fun requestLocationPermission(timeout: Int?) {
        timeoutSeconds = timeout
        val permList = ArrayList<String>()
        activityRef?.get()?.let {
            // Example: coarse granted and fine not skips the request, since the && needs both to
            // be missing.
            if (it.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                it.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                permList.add(Manifest.permission.ACCESS_FINE_LOCATION)
                permList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            }
            if (permList.isNotEmpty()) {
                AnalyticsHelper.trackEventPairs(
                    it,
                    "kyc_location_permission",
                    Pair("status", "requested")
                )
                PermissionRequester().requestPermissions(
                    it,
                    "",
                    permissionCallback,
                    *permList.toTypedArray(),
                    isMandatory = true
                )
            } else {
                AnalyticsHelper.trackEventPairs(
                    it,
                    "kyc_location_permission",
                    Pair("status", "exists")
                )
                checkLocationSettings(
                    retry = true
                )
            }
        } ?: locationStateListener.onSettingsUnavailable()
    }


    /**
     * Sets loading, registers the GPS listener and, when timeoutSeconds is above zero, starts a
     * coroutine that ends the fetch after that many seconds. Location permission must already be
     * held, or the platform's requestLocationUpdates throws SecurityException.
     */
    fun getLocation() {
        activityRef?.get()?.let {
            AnalyticsHelper.trackEventPairs(
                it,
                "kyc_location_fetch",
                Pair("status", "started")
            )
        }
        timeoutSeconds?.takeIf {
            it > 0
        }?.let {
            // Stops listening and reports a timeout once the delay has passed
            locationJob?.cancel()
            // Runs in the activity's lifecycleScope, so destroying the activity also cancels it;
            // with no activity, no job is started. Example: timeoutSeconds 30 waits 30000 ms.
            locationJob = activityRef?.get()?.lifecycleScope?.launch {
                delay((timeoutSeconds ?: 0) * 1000L)
                // Dropping the activity leaves this instance unusable: later fetches report
                // onSettingsUnavailable.
                activityRef?.get()?.lifecycle?.removeObserver(this@LocationUtils)
                activityRef = null
                locationManager?.removeUpdates(locationListener)
                locationJob?.cancel()
                locationStateListener.setLoading(false)
                locationStateListener.onLocationTimedOut()
            }
        }
        locationStateListener.setLoading(true)
        // Minimum interval 2000 ms and minimum distance 0 m; as the same listener object is
        // reused, registering again replaces the earlier request rather than adding one.
        locationManager?.requestLocationUpdates(
            LocationManager.GPS_PROVIDER,
            2000,
            0.0f,
            locationListener
        )

    }

    /**
     * Detaches and drops the activity, stops GPS updates and cancels the timeout, so neither the
     * GPS listener nor the timeout reports after destruction.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        activityRef?.get()?.let {
            it.lifecycle?.removeObserver(this)
        }
        activityRef = null
        locationManager?.removeUpdates(locationListener)
        locationJob?.cancel()
    }

    /**
     * setLoading(true) comes when updates start, and setLoading(false) comes just before
     * onLocationReceived, onLocationFailed and onLocationTimedOut, but not before a denial or
     * settings outcome.
     */
    interface LocationStateListener {
        fun setLoading(state: Boolean)
        fun onLocationFailed()
        fun onLocationReceived(latitude: Double, longitude: Double)
        fun onSettingsUnavailable()
        fun onPermissionDenied()
        fun onLocationTimedOut()
    }
}
