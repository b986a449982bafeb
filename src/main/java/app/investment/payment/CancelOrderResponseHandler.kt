/*
 * Picks where to go once a cancel-order response arrives: the response's Android navigation link
 * if present, otherwise the mutual fund transactions deeplink.
 */
package app.investment.payment

import feature.payment.model.cancelmforder.CancelMFOrderResponse
import feature.payment.ui.lumpsum.NetBankingWebViewActivity
import `in`.raltanex.R

class CancelOrderResponseHandler(private val activity: NetBankingWebViewActivity) : (CancelMFOrderResponse?) -> Unit {
    override fun invoke(data: CancelMFOrderResponse?) {
        val android: String? = data?.data?.navlink?.android
        // A null response, a null link anywhere in the chain, or a blank link like "  " all fall
        // back to the transactions path.
        if (data == null || android.isNullOrBlank()) {
            activity.openUrl(
                "https://${activity.getString(R.string.deeplink_host)}/investments/mutual-fund/transactions",
                true
            )
        } else {
            activity.openUrl(android, true)
        }
    }
}
