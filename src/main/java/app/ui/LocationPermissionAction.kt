package app.ui

import analytics.AnalyticsHelper
import com.raltanex.common.utils.LocationUtils

class LocationPermissionAction(
    private val locationUtils: LocationUtils,
    private val onDone: (() -> Unit)?,
    private val retry: Boolean
) : (pa.g_2?) -> Unit {
    /**
     * Logs "exists" and runs onDone before any retry. fetchLocation is called only when retry is
     * true.
     */
    override fun invoke(response: pa.g_2?) {
        locationUtils.activityRef?.get()?.let { fragment ->
            AnalyticsHelper.trackEventPairs(fragment, "kyc_gps_permission", "status" to "exists")
        }
        onDone?.invoke()
        if (retry) {
            locationUtils.fetchLocation()
        }
    }
}
