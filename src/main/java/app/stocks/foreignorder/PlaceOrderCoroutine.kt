/*
 * Places one order and writes the outcome to placeOrderState. It first publishes a busy state with
 * the CTA disabled, then calls the repository through RemoteSource.safeApiCall. It maps the result
 * to a final view state. On success the response is checked in a fixed order: a server navlink,
 * then an order id turned into a trade-details navlink, then nudge data, and finally a generic
 * error. Because it suspends, it must run inside a coroutine.
 */
package app.stocks.foreignorder

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.models.request.ForeignStockOrderRequest
import feature.stocks.models.response.ForeignStockOrderResponse
import feature.stocks.ui.explore.detail.foreign.order.model.OrderPlaceForeignStocksViewState
import broadcast.LocalBroadcastHelper
import kotlinx.coroutines.delay

/**
 * Places the order and publishes the resulting screen state: a navlink, a trade details link,
 * a nudge or an error.
 */
internal suspend fun placeOrderCoroutine(
    viewModel: OrderForeignStocksViewModel2,
    request: ForeignStockOrderRequest
) {
    // Disabling the CTA while the call runs keeps the order from being resubmitted from this
    // state.
    viewModel.placeOrderState.value = OrderPlaceForeignStocksViewState(showProgress = true, enableCta = false)
    val result = RemoteSource.safeApiCall { viewModel.usStocksRepository.placeForeignStockOrder(request) }
    when (result) {
        is Result.Success -> {
            // Waits three seconds after success before any further step, and the busy state stays
            // in place meanwhile.
            delay(3000L)
            androidx.activity.result.c_2.g(
                "intent_broadcast_added_trade",
                LocalBroadcastHelper.getInstance(viewModel.getApplication())
            )
            // This assumes the success data is a ForeignStockOrderResponse; any other type throws
            // ClassCastException.
            with(result.data as ForeignStockOrderResponse) {
                // If orderData is null, each check below fails in turn and the generic error is
                // published.
                if (!orderData?.navlink.isNullOrBlank()) {
                    viewModel.placeOrderState.value = OrderPlaceForeignStocksViewState(
                        showProgress = false,
                        navlink = orderData?.navlink
                    )
                } else {
                    // This branch is reached only when the server gave no navlink.
                    if (!orderData?.orderId.isNullOrBlank()) {
                        // The navlink is built from the view model's symbol and the order id,
                        // passed as the id and order_id query parameters.
                        viewModel.placeOrderState.value = OrderPlaceForeignStocksViewState(
                            showProgress = false,
                            navlink = "https://www.broker.example/us-trade-details?id=" + viewModel.symbol + "&order_id=" + orderData?.orderId
                        )
                    } else {
                        // Nudge data is used only when the response has neither a navlink nor an
                        // order id.
                        if (orderData?.nudgeData != null) {
                            viewModel.placeOrderState.value = OrderPlaceForeignStocksViewState(
                                showProgress = false,
                                showNudge = orderData?.nudgeData
                            )
                        } else {
                            viewModel.placeOrderState.value = OrderPlaceForeignStocksViewState(
                                showProgress = false,
                                errorMessage = "Something went wrong. Please try again later."
                            )
                        }
                    }
                }
            }
        }
        is Result.Error -> {
            // The error's own message is published as is, so it may be null.
            viewModel.placeOrderState.value = OrderPlaceForeignStocksViewState(
                showProgress = false,
                errorMessage = result.error.message
            )
        }
        is Result.SuccessWithNoContent -> {
            // A success with no body is reported with the same generic message; any other result
            // type leaves the busy state unchanged.
            viewModel.placeOrderState.value = OrderPlaceForeignStocksViewState(
                showProgress = false,
                errorMessage = "Something went wrong. Please try again later."
            )
        }
        else -> {}
    }
}
