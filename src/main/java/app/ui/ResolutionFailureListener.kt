/*
 * Handles a failed location-settings check. A ResolvableApiException is logged as "requested" and
 * its resolution intent is launched through an activity-result launcher registered on the spot.
 * The launcher is shared with LocationPermissionHandler through a Ref that is filled in after
 * registration. Any other exception is logged as "denied" and reported to the LocationUtils
 * listener.
 */
package app.ui

import analytics.AnalyticsHelper
import app.common.format.randomUuid
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import app.kyc.location.LocationPermissionHandler
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.raltanex.common.utils.LocationUtils
import kotlin.jvm.internal.Ref

class ResolutionFailureListener(
    private val locationUtils: LocationUtils,
    private val fragment: FragmentActivity,
    private val onResolved: (() -> Unit)?,
    private val retryEnabled: Boolean
) : OnFailureListener {
    @Override
    override fun onFailure(e: Exception) {
        if (e is ResolvableApiException) {
            // The lambda's fragment is the object held by activityRef, not the constructor's
            // activity; nothing is logged if that reference is gone.
            locationUtils.activityRef?.get()?.let { fragment ->
                AnalyticsHelper.trackEventPairs(fragment, "kyc_gps_permission", "status" to "requested")
            }
            // The handler has to be built before register returns the launcher, so it gets this
            // holder, and element is set straight after.
            val act_result_launcher = Ref.ObjectRef<ActivityResultLauncher<IntentSenderRequest>>()
            // Each resolvable failure registers a new entry under a fresh random key.
            val act_resl_register = this.fragment.activityResultRegistry.register(
                randomUuid(),
                ActivityResultContracts.StartIntentSenderForResult(),
                LocationPermissionHandler(retryEnabled, locationUtils, onResolved, act_result_launcher)
            )
            act_result_launcher.element = act_resl_register

            // The user can be asked for permissions
            // Open location alert dialog and request to change location settings
            val resolveApiException = e.resolution
            val intentSenderRequest = IntentSenderRequest.Builder(resolveApiException).build()
            act_result_launcher.element.launch(intentSenderRequest)
        } else {
            locationUtils.activityRef?.get()?.let { fragment ->
                AnalyticsHelper.trackEventPairs(fragment, "kyc_gps_permission", "status" to "denied")
            }
            // The listener is reached without a null check, unlike activityRef above.
            locationUtils.listener.onPermissionDenied()
        }
    }
}
