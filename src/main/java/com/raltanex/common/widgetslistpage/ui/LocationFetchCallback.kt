/*
 * Turns each outcome of a location request into a navigation step. Every result callback writes
 * its own keys into the shared params map, rebuilds the CTA's request data as a JSONObject of that
 * map, and passes the CTA to the navigator. setLoading shows or hides the loader only when the
 * activity is a FeatureBaseActivity. Because the same map is mutated each time, keys written by an
 * earlier callback stay in later payloads.
 */
package com.raltanex.common.widgetslistpage.ui

import androidx.fragment.app.FragmentActivity
import analytics.track
import com.raltanex.common.model.Cta
import com.raltanex.common.utils.LocationUtils
import app.actions.FeatureBaseActivity
import org.json.JSONObject

class LocationFetchCallback(
    private val params: HashMap<String, Any>?,
    private val navigator: WidgetsListNavigator,
    private val activity: FragmentActivity,
    private val cta: Cta?
) : LocationUtils.LocationStateListener {

    override fun onSettingsUnavailable() {
        activity.track("kyc_location_fetch_error", "reason" to "null context")
        params?.put("failed", "null context")
        // A null params gives empty request data, and a null cta is forwarded as null.
        navigator.handleCta(activity, cta?.copy(request = cta.request?.copy(data = JSONObject(params ?: emptyMap<String, Any>()))))
    }

    override fun onLocationReceived(lat: Double, lng: Double) {
        params?.put("lat", lat)
        // The longitude key is "long", so lat 12.9 and lng 77.6 added to {"a":1} give
        // {"a":1,"lat":12.9,"long":77.6}.
        params?.put("long", lng)
        navigator.handleCta(activity, cta?.copy(request = cta.request?.copy(data = JSONObject(params ?: emptyMap<String, Any>()))))
    }

    override fun onPermissionDenied() {
        params?.put("locationDeniedPermanently", true)
        navigator.handleCta(activity, cta?.copy(request = cta.request?.copy(data = JSONObject(params ?: emptyMap<String, Any>()))))
    }

    override fun setLoading(isLoading: Boolean) {
        when(isLoading) {
            true -> if(activity is FeatureBaseActivity) activity.showLoader()
            false -> if(activity is FeatureBaseActivity) activity.hideLoader()
        }
    }

    override fun onLocationFailed() {
        params?.put("gpsPermissionDenied", true)
        navigator.handleCta(activity, cta?.copy(request = cta.request?.copy(data = JSONObject(params ?: emptyMap<String, Any>()))))
    }

    override fun onLocationTimedOut() {
        activity.track("kyc_location_fetch_error", "reason" to "cutoff time exceeded")
        params?.put("cutoffTimeExceeded", true)
        navigator.handleCta(activity, cta?.copy(request = cta.request?.copy(data = JSONObject(params ?: emptyMap<String, Any>()))))
    }
}
