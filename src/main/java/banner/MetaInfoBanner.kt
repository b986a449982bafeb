package banner

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.banner.notification.CommonNotificationBanner
import app.ui.AnalyticsTracker
import com.raltanex.common.indwidget.bannerwidget.model.BannerWidgetConfig
import java.lang.ref.WeakReference

/**
 * The banner a "meta_info" CTA shows: the config's notification banner, anchored to view at the
 * top or, when the config's position is "bottom", at the bottom. A config without banner data
 * shows nothing.
 */
class MetaInfoBanner(
    private val activity: FragmentActivity,
    private val config: BannerWidgetConfig,
    private val view: View?
) {
    private var banner: CommonNotificationBanner? = null

    /** Logs the config's page-load event and shows the banner. */
    fun show() {
        val bannerData = config.data?.data ?: return
        AnalyticsTracker.trackEvent(
            activity,
            config.pageInitEventName,
            config.pageInitEventData
        )
        val gravity = if (config.data?.position.equals("bottom", true)) Gravity.BOTTOM else Gravity.TOP
        banner = CommonNotificationBanner(WeakReference(view), gravity, bannerData, 0).also {
            it.showPopup(null)
        }
    }

    /** Hides the banner; calling it again, or before show, does nothing. */
    fun dismiss() {
        banner?.hidePopup()
        banner = null
    }
}
