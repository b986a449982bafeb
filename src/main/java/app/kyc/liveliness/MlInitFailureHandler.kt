/*
 * On an ML initialisation failure, reports false to the check result callback first. It then logs
 * an app-health event carrying the failure reason.
 */
package app.kyc.liveliness

import analytics.AnalyticsHelper
import com.raltanex.common.kyc.kycliveliness.LivelinessCheckActivity

class MlInitFailureHandler(
    private val callback: CheckResultHandler,
    private val activity: LivelinessCheckActivity
) : (String) -> Unit
{
    override fun invoke(reason: String) {
        callback(false)
        val map = linkedMapOf(
            "reason" to reason
        )
        AnalyticsHelper.trackAppHealth(
            activity,
            "iv_fe_ml_init_failed",
            map
        )
    }
}
