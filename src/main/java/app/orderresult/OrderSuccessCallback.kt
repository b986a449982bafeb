/*
 * Declares the handlers the order result rows call for fund taps and link openings.
 */
package app.orderresult

import feature.payment.model.transactions.OrderSummary

interface OrderSuccessCallback {

    fun onFundSummaryClicked(orderSummary: OrderSummary)

    fun onDeeplinkOpened(deeplinkString: String)

    fun onWebUrlOpened(deeplinkString: String)
}
