/*
 * Declares the contract a payment screen host implements so payment views can ask it to navigate,
 * open web views or partner apps, show messages, bottom sheets and banners, start polling, and
 * report completion or closing. Most members are abstract; onPaymentCompleted and
 * onPaymentCtaClicked have empty default bodies, so implementers may skip them.
 */
package feature.payment.ui.genericPayment.callback

import com.raltanex.common.indwidget.bannerwidget.model.BannerWidgetConfig
import feature.payment.model.genericPayment.PaymentsCta
import feature.payment.model.genericPayment.PaymentsGenericBottomSheetData
import feature.payment.model.genericPayment.PollingPayload
import feature.payment.model.genericPayment.RedirectionEventData
import java.util.HashMap

/**
 * Callbacks for navigation and other events raised during a payment.
 */
interface PaymentsNavigationListener {
    fun refreshBanks()
    fun openNavigation(
        basketId: String,
        webUrl: String,
        interceptUrl: String,
        fallbackNavLink: String?,
        cancellationMessage: String?,
        eventData: String?
    )

    fun openWebView(basketId: String, fallbackNavLink: String?, eventData: String?)

    fun openWithParams(
        queryMap: HashMap<String, String>
    )

    fun onPaymentRequested(queryMap: HashMap<String, String>)

    fun onFormSubmitted(source: String?, queryMap: HashMap<String, String>)

    fun showMessage(url: String)

    fun showBottomSheet(genericPaymentBottomSheetData: PaymentsGenericBottomSheetData?)

    /**
     * Payload, fallback link and event data are all nullable, so a host must handle polling
     * requests that carry none of them.
     */
    fun startPolling(payload: PollingPayload?, fallbackNavLink: String?, eventData: String?)

    fun onClose()

    /**
     * Empty by default, so a host that ignores completion needs no override.
     */
    fun onPaymentCompleted(deepLink: String?) {}

    fun onPaymentCtaClicked(cta: PaymentsCta) {}

    fun showBanner(config: BannerWidgetConfig?)

    /**
     * Opens the partner app for [intentUri] (restricted to [packageName] when given); the fallback
     * nav link and the redirection event data travel with it.
     */
    fun openRedirection(
        basketId: String,
        intentUri: String,
        packageName: String?,
        fallbackNavLink: String?,
        infoMessage: String?,
        eventDataJson: String?,
        eventData: RedirectionEventData?
    )
}
