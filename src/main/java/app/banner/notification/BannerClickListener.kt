/*
 * Debounced click handler for a banner. It reads the Context from the view given at construction
 * and passes it, with the banner data, to the banner's trackAndDispatchCta.
 */
package app.banner.notification

import android.view.View
import app.actions.FeatureBaseActivity
import app.common.view.DebouncedClickListener
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData

class BannerClickListener (private val view: View,
                           private val notification:CommonNotificationBanner,
                           private val notificationData: CustomNotificationBannerData) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        // The Context comes from the constructor's view, not the clicked v. Any Context that is
        // not a FeatureBaseActivity makes the click do nothing.
        val activityContext = view.context
        if (activityContext is FeatureBaseActivity) {
            notification.trackAndDispatchCta(activityContext, notificationData)
        }
    }
}
