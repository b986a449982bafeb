/*
 * Debounced success-button handler: logs the tap, tracks an analytics event only if one was passed
 * in, then closes the owning activity.
 */
package feature.pms.ui

import android.view.View
import app.common.view.DebouncedClickListener
import analytics.trackEvent

class DebouncedCtaClickListener(
    delay: Long,
    interval: Long,
    private val activity: SaveOrderSuccessActivity
) : DebouncedClickListener(interval) {
    /**
     * override debounced onClick function
     */
    override fun onDebouncedClick(v: View) {
        activity.logClickEvent(v)
        // Tracking runs only when the launching intent holds this string extra, and finish still
        // runs either way.
        activity.intent?.getStringExtra("key_bundle_cta_event")?.let {
            activity.trackEvent(it)
        }
        activity.finish()
    }
}
