package app.ui

import analytics.AnalyticsHelper
import com.google.android.gms.location.LocationSettingsResponse
import com.raltanex.common.utils.LocationUtils

class LocationPermissionAction(
    private val locationUtils: LocationUtils,
    private val onDone: (() -> Unit)?,
    private val retry: Boolean
) : (LocationSettingsResponse?) -> Unit {
    /**
     * Logs "exists" and runs onDone before any retry. getLocation is called only when retry is
     * true.
     */
    override fun invoke(response: LocationSettingsResponse?) {
        locationUtils.activityRef?.get()?.let { fragment ->
            AnalyticsHelper.trackEventPairs(fragment, "kyc_gps_permission", "status" to "exists")
        }
        onDone?.invoke()
        if (retry) {
            locationUtils.getLocation()
        }
    }
}
