/*
 * Debounced close handler for a banner. It logs the banner's close event with trigger and
 * interaction details, then calls sendUserEventInfo with onDismiss as its callback.
 */
package app.banner.notification

import analytics.AnalyticsHelper
import android.view.View
import app.common.view.DebouncedClickListener

class BannerTrackingClickListener (private val view: View, private val notification:CommonNotificationBanner) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        val activityContext = view.context

        if (activityContext != null) {
            // A null closeEvent becomes an empty event name. Each param is a toString of a field,
            // so null fields are sent as "null".
            val closeEvent = notification.closeEvent.orEmpty()
            val params = arrayOf("eventName" to notification.triggerEvent.toString(),"trigger_type" to notification.triggerType.toString(),"interaction_type" to notification.interactionType.toString())
            AnalyticsHelper.track(activityContext, closeEvent,params, false)
        }

        // This runs even when the Context is null, so skipping tracking never skips the report or
        // the dismiss callback.
        notification.sendUserEventInfo(notification.triggerEvent, notification.closeEvent) { notification.onDismiss() }
    }
}
