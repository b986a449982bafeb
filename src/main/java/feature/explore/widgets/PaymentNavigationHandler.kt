/*
 * Acts on a single PaymentNavigationEvent through the activity's navigationListener. The
 * collectors create one instance per event and run it inside launchWhenResumed. The webview, UPI
 * app and in-app polling branches leave the widget page, so they first hide the widget view.
 * Webview and UPI read the basket id from the view model, while bank selection takes it from the
 * event.
 */
package feature.explore.widgets

import app.deeplink.Back
import app.deeplink.HandleBackPress
import app.deeplink.OpenBankSelectionScreen
import app.deeplink.OpenGenericBottomSheet
import app.deeplink.OpenInAppPollingScreen
import app.deeplink.OpenNavLink
import app.deeplink.OpenUpiApp
import app.deeplink.OpenWebview
import app.deeplink.OpenWidgetPageNavLink
import app.deeplink.PaymentNavigationEvent
import app.deeplink.ShowMetaInfo
import app.common.view.hide

/**
 * Both the event and the activity are fixed at construction, so one instance serves exactly one
 * event.
 */
internal class PaymentNavigationHandler(
    private val event: PaymentNavigationEvent,
    private val activity: PaymentHostActivity
) {
    /**
     * Holds no state of its own, so calling it again repeats the same listener call.
     */
    fun handle() {
        // Branches on the event's runtime type; the smart cast lets each branch read that
        // subtype's own fields.
        when (event) {
            is OpenWebview       -> { activity.widgetHolder?.let { it.widgetView?.hide() }; activity.navigationListener.openNavigation(activity.viewModel.basketId, event.webviewUrl, event.interceptUrl, event.fallbackNavLink, event.cancellationMessage, event.redirectionEventData) }
            is OpenUpiApp        -> { activity.widgetHolder?.let { it.widgetView?.hide() }; activity.navigationListener.openRedirection(activity.viewModel.basketId, event.intentUri, event.packageName, event.fallbackNavLink, event.infoMessage, event.redirectionEventDataStr, event.redirectionEventData) }
            is HandleBackPress   -> activity.navigationListener.refreshBanks()
            is ShowMetaInfo      -> activity.navigationListener.showBanner(event.bannerWidgetConfig)
            is Back              -> activity.navigationListener.onClose()
            is OpenNavLink       -> activity.navigationListener.showMessage(event.url)
            is OpenWidgetPageNavLink -> activity.navigationListener.onPaymentRequested(event.queryMap)
            is OpenGenericBottomSheet -> activity.navigationListener.showBottomSheet(event.bottomSheetData)
            is OpenInAppPollingScreen -> { activity.widgetHolder?.let { it.widgetView?.hide() }; activity.navigationListener.startPolling(event.pollingScreenData, event.fallbackNavLink, event.redirectionEventData) }
            is OpenBankSelectionScreen -> activity.navigationListener.onFormSubmitted(event.basketId, event.queryMap)
        }
    }
}
