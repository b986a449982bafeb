/*
 * Replaces the navigator's notification banner. When the config carries inner data, the old banner
 * is hidden, the page-init event is tracked, and a new banner anchored to the view is stored and
 * shown. Otherwise the current banner is only hidden.
 */
package com.raltanex.common.widgetslistpage.ui

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.banner.notification.CommonNotificationBanner
import app.ui.AnalyticsTracker
import com.raltanex.common.indwidget.bannerwidget.model.BannerWidgetConfig
import java.lang.ref.WeakReference

fun showNotificationBannerCoroutine(
    data: BannerWidgetConfig,
    widgetsListNavigator: WidgetsListNavigator,
    activity: FragmentActivity,
    view : View
) {

    data.data?.data?.let {
        widgetsListNavigator.notificationBanner?.hidePopup()
        AnalyticsTracker.trackEvent(
            activity,
            data.pageInitEventName,
            data.pageInitEventData
        )
        // Position matches "bottom" ignoring case, so "Bottom" gives Gravity.BOTTOM while null or
        // any other value gives Gravity.TOP.
        widgetsListNavigator.notificationBanner =
            CommonNotificationBanner(
                WeakReference(
                    view
                ), if (data.data?.position.equals(
                        "bottom",
                        true
                    )
                ) Gravity.BOTTOM else Gravity.TOP, it, 0
            )
        widgetsListNavigator.notificationBanner?.showPopup(null)
    } ?: widgetsListNavigator.notificationBanner?.hidePopup()
}
