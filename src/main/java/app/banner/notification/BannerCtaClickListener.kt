/*
 * Debounced CTA click handler with the same body as BannerClickListener. It passes the banner data
 * to trackAndDispatchCta only when the view's Context is a FeatureBaseActivity.
 */
package app.banner.notification

import android.view.View
import app.actions.FeatureBaseActivity
import app.common.view.DebouncedClickListener
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData

class BannerCtaClickListener (private val view: View,
                              private val notification:CommonNotificationBanner,
                              private val notificationData: CustomNotificationBannerData) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        val activityContext = view.context
        // Outside a FeatureBaseActivity the click is dropped without tracking or dispatch.
        if (activityContext is FeatureBaseActivity) {
            notification.trackAndDispatchCta(activityContext, notificationData)
        }
    }
}
