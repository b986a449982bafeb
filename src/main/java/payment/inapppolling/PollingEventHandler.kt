/*
 * Receives navigation events from the polling view model's events LiveData and turns each one into
 * a single PaymentsNavigationListener call. For the UPI app and web view redirections it adds the
 * fragment's basketId. Events are dropped when no listener is set.
 */
package payment.inapppolling

import app.deeplink.OpenGenericBottomSheet
import app.deeplink.OpenInAppPollingScreen
import app.deeplink.OpenNavLink
import app.deeplink.OpenUpiApp
import app.deeplink.OpenWebview
import app.deeplink.PaymentNavigationEvent
import app.deeplink.ShowMetaInfo

internal class PollingEventHandler(private val fragment: InAppPollingFragment): (PaymentNavigationEvent) -> Unit {

    override fun invoke(event: PaymentNavigationEvent) {
        // OpenNavLink passes its url to showMessage, and the bottom-sheet and meta-info events
        // pass only their config objects; the other three also forward the fallback link and the
        // redirection event data.
        when (event) {
            is OpenUpiApp -> fragment.navigationListener?.openRedirection(
                fragment.basketId,
                event.intentUri,
                event.packageName,
                event.fallbackNavLink,
                event.infoMessage,
                event.redirectionEventDataStr,
                event.redirectionEventData
            )

            is OpenWebview -> fragment.navigationListener?.openNavigation(
                fragment.basketId,
                event.webviewUrl,
                event.interceptUrl,
                event.fallbackNavLink,
                event.cancellationMessage,
                event.redirectionEventData
            )

            is OpenNavLink -> fragment.navigationListener?.showMessage(event.url)

            is OpenInAppPollingScreen -> fragment.navigationListener?.startPolling(
                event.pollingScreenData,
                event.fallbackNavLink,
                event.redirectionEventData
            )

            is OpenGenericBottomSheet -> fragment.navigationListener?.showBottomSheet(event.bottomSheetData)

            is ShowMetaInfo -> fragment.navigationListener?.showBanner(event.bannerWidgetConfig)
        }
    }
}
