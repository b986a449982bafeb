/*
 * Sends a CTA through the repository and turns the result into view events, navigation or an
 * updated order page. As a suspend extension on StockOrderViewModel, it reads and writes that view
 * model's events, params, pageLiveData, pageResponse and stockId. A purchase response leads to
 * navigation by CTA, a navlink event, an error message or just stopping the loader. A page
 * response merges refreshed formulas, bounds, balance and widgets into the current page data, then
 * publishes it through updatePageResponse and updateWidgets. Errors other than code 423 are parsed
 * into StockCommonError to navigate, show a dialog or show the message.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import com.raltanex.common.model.Cta
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import feature.stocks.models.response.StockOrderPageResponseNew
import feature.stocks.models.response.StockOrderPurchaseResopnse
import feature.stocks.models.response.StockOrdersItem
import broker.connect.ui.BrokerAction
import app.ui.isNotNullOrBlank

private suspend fun StockOrderViewModel.makeDynamicApiCall(
    showLoader: Boolean,
    cta: Cta,
    source: String,
) {
    // The loader is shown only on request; a 423 error emits no event at all, so a loader shown
    // here is not cleared by this function in that case.
    if (showLoader) {
        events.value = StockDetailPageViewEvents(isLoading = true)
    }
    // An empty source falls back to "place_stock_order".
    when (val response = repository.launchCta(
        cta = cta,
        from = source.ifEmpty { "place_stock_order" },
        params = params
    )) {
        is Result.Success -> {
            when (val data = response.data) {
                is StockOrderPurchaseResopnse -> { // order response screen
                    // A CTA in the purchase response wins over moveForward: the loader stops,
                    // navigation starts and the function returns before any other event.
                    data.data?.cta?.let {
                        events.value = StockDetailPageViewEvents(isLoading = false)
                        navigate(BrokerAction.from(it))
                        return
                    }
                    // Only moveForward true with a non-blank navlink navigates, and only
                    // moveForward false with a non-blank message shows an error; a null
                    // moveForward or a blank link or message just stops the loader.
                    if (data.data?.moveForward == true && data.data.navlink?.android.isNotNullOrBlank()) {
                        events.value =
                            StockDetailPageViewEvents(isLoading = false, navigate = data.data.navlink?.android ?: "")
                    } else if (data.data?.moveForward == false && data.data.message.isNotNullOrBlank()) {
                        events.value =
                            StockDetailPageViewEvents(isLoading = false, showError = data.data.message ?: "")
                    } else {
                        events.value = StockDetailPageViewEvents(isLoading = false)
                    }
                }
                is StockOrderPageResponseNew -> {
                    // Each current order item is matched by field_type within the same order-type
                    // key of the response, and each of its three fields is replaced only where the
                    // response value is non-null. Example: a matched item with requiredBalFormula
                    // null and isOrderInBounds false keeps its old formula but becomes out of
                    // bounds. Unmatched items and missing keys stay as they are, and response
                    // items absent from the page are not added.
                    val updatedOrderTypes = pageLiveData.value?.data?.orderType?.mapValues {
                        it.value?.copy(
                            orders = it.value?.orders?.map { orderItem ->
                                val updatedOrderItem =
                                    data.data?.updatedOrderTypes?.get(it.key)?.orders?.find { updatedOrderItem ->
                                        updatedOrderItem?.field_type == orderItem?.field_type
                                    }
                                orderItem?.copy(
                                    orderValueFormula = updatedOrderItem?.orderValueFormula ?: orderItem.orderValueFormula,
                                    requiredBalFormula = updatedOrderItem?.requiredBalFormula ?: orderItem.requiredBalFormula,
                                    isOrderInBounds = updatedOrderItem?.isOrderInBounds ?: orderItem.isOrderInBounds
                                )
                            } as ArrayList<StockOrdersItem>?
                        )
                    }
                    // Built from pageLiveData's data, not the old pageResponse data; widgets fall
                    // back to the current ones, but updatedBalance and updatedOrderValueText are
                    // overwritten even with null. The quantity prefill becomes stockId, and a null
                    // pageResponse stays null.
                    pageResponse = pageResponse?.copy(
                        data = pageLiveData.value?.data?.copy(
                            widgets = data.data?.widgets ?: pageLiveData.value?.data?.widgets,
                            updatedBalance = data.data?.updatedBalance,
                            updatedOrderValueText = data.data?.updatedOrderValueText,
                            orderType = updatedOrderTypes,
                            quantityField = pageLiveData.value?.data?.quantityField?.copy(
                                prefilledValue = pageLiveData.value?.data?.quantityField?.prefilledValue?.copy(
                                    value = stockId
                                )
                            )
                        )
                    )
                    // Both calls receive the same merged data, with the page response updated
                    // before the widgets.
                    updatePageResponse(pageResponse)
                    updateWidgets(stockId, data = pageResponse?.data)
                }
            }
        }
        is Result.Error -> {
            // Code 423 is accepted without emitting any event.
            if (response.error.code != 423) {
                // Accepting 423 but won't do anything here
                val type = BaseApplication.getJsonParser().fromJson(
                    StockDetailPageViewModel.StockCommonError::class.java, response.error.rawMessage
                )
                // navCta takes precedence over dialog, and the calling screen is finished only
                // when finishCallingScreen is exactly true.
                if (type?.data != null) {
                    val data = type.data
                    if (data.navCta != null) {
                        navigate(BrokerAction.from(cta = data.navCta, finishCalling = data.finishCallingScreen == true))
                        return
                    } else if (data.dialog != null) { // showErrorDialog
                        // Returns after the dialog event so the generic error below is not emitted
                        // as well.
                        events.value =
                            StockDetailPageViewEvents(showDismissDialog = data.dialog)
                        return
                    }
                }

                // Reached when the parsed body has no data or has neither navCta nor dialog.
                events.value =
                    StockDetailPageViewEvents(
                        isLoading = false,
                        showError = response.error.message
                    )
            }
        }
        is Result.SuccessWithNoContent -> events.value =
            StockDetailPageViewEvents(isLoading = false, showError = "Something went wrong. Please try again later.")
    }
}
