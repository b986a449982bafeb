/*
 * Reacts to each loading state of the sell order details screen. On failure it hides the loader
 * and shows the message in an alert. On success it fills the screen from the first order summary
 * and logs a "Track your order clicked" event. Being a function object, it can be passed wherever
 * a (UiState<*>) -> Unit is expected, and it ignores every other state. It writes directly into
 * the activity's binding and timeLines.
 */
package order.detail

import app.actions.FeatureBaseActivity
import analytics.AnalyticsHelper
import androidx.datastore.preferences.protobuf.i1_2
import feature.payment.model.transactions.TransactionDetails
import feature.payment.ui.transactions.order.detail.SellOrderDetailsActivity
import app.common.format.formatIndianNumber
import app.resource.UiState

class SellOrderStateHandler(
    private val activity: SellOrderDetailsActivity
) : (UiState<*>) -> Unit {
    override fun invoke(state: UiState<*>) {
        when (state) {
            is UiState.Failure -> {
                activity.hideLoading()
                FeatureBaseActivity.showSimpleErrorAlert(activity, state.message)
            }

            is UiState.Success<*> -> {
                activity.hideLoading()
                // The success payload must be a TransactionDetails; the unchecked cast throws
                // otherwise.
                val details = state.data as TransactionDetails
                // With no order summaries only the loader is hidden: no fields change and no event
                // is logged.
                if (details.transactions.orderSummary.isNotEmpty()) {
                    val items = details.transactions.orderSummary
                    val orderSummary = items[0]
                    activity.binding.apply {
                        // Both amounts go through formatIndianNumber with false as the second
                        // argument; a null exit load is passed as null.
                        captionText.text = formatIndianNumber(orderSummary.redemption, false)
                        footerText.text = orderSummary.fundName
                        // A null redemption status throws here, after the caption and footer are
                        // already set.
                        val redemptionStatus = orderSummary.redemptionStatus!!
                        i1_2.z(activity, redemptionStatus, lumpsumStatus1, false)
                        leftText.text = formatIndianNumber(orderSummary.exitDetails?.exitLoad, false)
                    }
                    // Replaces the activity's timeLines with this order's redemption timeline.
                    activity.timeLines = orderSummary.redemptionTimeLine
                    val orderType = orderSummary.orderType
                    // The list was already checked as non-empty, so this always yields the same
                    // first item as orderSummary.
                    items.getOrNull(0)?.let { firstOrder ->
                        when (orderType) {
                            // The two events differ only in the "order type" pair, which is left
                            // out when orderType is null; a null id is sent as -10.
                            null -> AnalyticsHelper.trackEvent(
                                activity,
                                "Track your order clicked",
                                arrayOf<Pair<String, Any?>>(
                                    Pair("order id", firstOrder.id ?: -10),
                                    Pair("basket id ", firstOrder.basketId),
                                    Pair("sipStatus", firstOrder.sipStatus.toString()),
                                    Pair("lumpsum status", firstOrder.lumpsumStatus.toString())
                                ),
                                false
                            )

                            else -> AnalyticsHelper.trackEvent(
                                activity,
                                "Track your order clicked",
                                arrayOf<Pair<String, Any?>>(
                                    Pair("order id", firstOrder.id ?: -10),
                                    Pair("basket id ", firstOrder.basketId),
                                    Pair("order type", orderType),
                                    Pair("sipStatus", firstOrder.sipStatus.toString()),
                                    Pair("lumpsum status", firstOrder.lumpsumStatus.toString())
                                ),
                                false
                            )
                        }
                    }
                }
            }

            else -> Unit
        }
    }
}
