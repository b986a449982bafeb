/*
 * Extends SipWidgetViewListener with host callbacks for errors, messages, links, progress, price
 * updates, banners, auto-SIP toggling and tab selection. Implementers must also provide every base
 * callback.
 */
package app.sip.widget

import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData

interface SipWidgetExtendedListener : SipWidgetViewListener {
    fun showError(error: String)
    fun showMessage(message: String)
    fun onLinkClicked(link: String)
    fun setProgressVisible(show: Boolean)
    fun onPriceUpdated(price: Double?)
    fun showNotificationBanner(data: CustomNotificationBannerData)
    fun onSipEnabledChanged(isAutoEnabled: Boolean?)
    fun onTabSelected(position: Int)
}
