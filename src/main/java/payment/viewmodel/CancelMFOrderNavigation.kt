/*
 * Handles a cancel-order response by opening its Android navlink. When the response, its data, its
 * navlink or its android link is null, it opens the mutual-fund transactions page on the deeplink
 * host instead. Both calls pass true.
 */
package payment.viewmodel

import feature.payment.model.cancelmforder.CancelMFOrderResponse
import feature.payment.ui.PaymentActivity
import `in`.raltanex.R

class CancelMFOrderNavigation(private val activity: PaymentActivity) :
    Function1<CancelMFOrderResponse?, Unit> {
    override fun invoke(response: CancelMFOrderResponse?) {
        val data = response?.data
        val navlink = data?.navlink
        val deeplink = navlink?.android
        if (response != null && deeplink != null)
            activity.openUrl(deeplink, true)
        else
            activity.openUrl(
                "https://" + activity.getString(R.string.deeplink_host) + "/investments/mutual-fund/transactions",
                true
            )
    }
}
