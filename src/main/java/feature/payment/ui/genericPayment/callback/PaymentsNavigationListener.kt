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
        url: String,
        paymentMode: String,
        bankIdentifier: String,
        paymentOptionIdentifier: String,
        tab: String,
        paymentInitiationSource: String
    )

    fun openWebView(url: String, paymentMode: String, bankIdentifier: String)

    fun openWithParams(
        params: HashMap<String, String>
    )

    fun onPaymentRequested(params: HashMap<String, String>)

    fun onFormSubmitted(originUrl: String, params: HashMap<String, String>)

    fun showMessage(message: String)

    fun showBottomSheet(data: PaymentsGenericBottomSheetData)

    fun startPolling(payload: PollingPayload, bankIdentifier: String, paymentMode: String)

    fun onClose()

    /**
     * These two have empty default bodies, so implementers override them only when they react to
     * completion or CTA clicks.
     */
    fun onPaymentCompleted(result: String) {}

    fun onPaymentCtaClicked(cta: PaymentsCta) {}

    fun showBanner(config: BannerWidgetConfig)

    /**
     * The success and failure URLs travel with the redirect URL, so the implementer can tell the
     * outcomes apart.
     */
    fun openRedirection(
        redirectUrl: String,
        bankIdentifier: String,
        paymentMode: String,
        paymentOptionIdentifier: String,
        successUrl: String,
        failureUrl: String,
        orderId: RedirectionEventData
    )
}
