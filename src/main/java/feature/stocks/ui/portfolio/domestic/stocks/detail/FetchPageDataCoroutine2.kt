/*
 * Loads the stock order page and turns the response into loading events, error handling or a
 * filled page state. fetchPageData picks a repository call by pageType and branches on the result.
 * Errors are parsed for a navigation CTA or a dialog, and otherwise go to showFallbackError. A
 * success fills the view model's shared fields (pageData, selectedOrder, bottomInfoCard, orderCta)
 * in order, because later steps read what earlier ones set, and then builds orderPageState from
 * them.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import com.raltanex.common.model.Cta
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import app.ui.invokeIfNotBlank
import app.ui.toIntOr
import feature.stocks.models.response.StockOrderPageResponseNew
import broker.connect.ui.BrokerAction
import app.stockorder.StockOrderComparator
import app.stockorder.StockOrderPageUiDataNew
import app.stockorder.StockTextLambda
import app.stockorder.TrackingEventForwarderTwo
import app.ui.parseIntOrDefault

/**
 * Fetches the order page data for [pageType]
 * and posts the resulting page state and UI events.
 * */
internal suspend fun StockOrderActivityViewModelNew.fetchPageData() {
    // The loading event is posted before the suspending repository call, so the screen shows
    // progress while the request runs.
    events.setValue(StockDetailPageViewEvents2(isLoading = true))

    // Any pageType other than the three listed, including an unexpected value, uses the generic
    // fetchOrderPage.
    val result: Result<StockOrderPageResponseNew> = when (pageType) {
        "strategies-detail" -> repository.fetchStrategyDetailOrderPage(params)
        "strategies" -> repository.fetchStrategiesOrderPage(params)
        "derivative" -> repository.fetchDerivativeOrderPage(params)
        else -> repository.fetchOrderPage(params)
    }

    when (result) {
        is Result.SuccessWithNoContent -> {
            events.setValue(
                StockDetailPageViewEvents2(
                    isLoading = false,
                    showErrorSnackbar = "Something went wrong. Please try again later."
                )
            )
        }

        is Result.Error -> {
            // A 423 code posts no event at all.
            when (result.error.code) {
                // 423 responses are ignored here
                423 -> Unit

                else -> {
                    // The raw error body is read as StockCommonError JSON; if parsing gives null
                    // or it has no data, the generic fallback error is shown.
                    val common = BaseApplication.jsonParser
                        .fromJson(StockDetailPageViewModel.StockCommonError::class.java, result.error.rawMessage)
                    val data = common?.data
                    // When both are present, navCta wins over dialog.
                    when {
                        data == null -> showFallbackError(result.error.message)

                        data.navCta != null -> {
                            val cta = data.navCta!!
                            // The calling screen is finished only when finishCallingScreen is
                            // exactly true; a null flag counts as false.
                            postEvent(
                                BrokerAction.Factory.from(
                                    cta,
                                    finish = data.finishCallingScreen == true
                                )
                            )
                        }

                        data.dialog != null -> {
                            val dialog = data.dialog!!
                            events.setValue(StockDetailPageViewEvents2(dialog = dialog))
                        }

                        else -> showFallbackError(result.error.message)
                    }
                }
            }
        }

        is Result.Success -> {
            pageResponse = result.data

            // Falls back to "0" when any link in the chain to the price is missing.
            priceText = result.data.data?.stockDetail?.price?.value?.toString() ?: "0"

            run pageSetup@{
                // A null data block skips all setup, but the closing isLoading=false event and
                // onPageLoaded still run.
                val pageDataNew = result.data.data ?: return@pageSetup

                // A fallbackCta redirects and then exits the screen without building page state.
                if (pageDataNew.fallbackCta != null) {
                    postEvent(BrokerAction.Factory.from(pageDataNew.fallbackCta!!))
                    postEvent(BrokerAction.ExitScreen(Cta(), ""))
                    return@pageSetup
                }

                pageDataNew.initEvent?.onValidTrackingEvents(TrackingEventForwarderTwo(this))
                pageData = pageDataNew

                orderInfo.value = pageDataNew.orderInfo

                setProductAndExchange(
                    pageData?.productTypes?.selected,
                    pageData?.exchangeTypes?.selected
                )

                // Orders for the current key are sorted by StockOrderComparator, and the first one
                // flagged selected is taken; this is null when none is flagged.
                selectedOrder =
                    pageDataNew.orderType?.get(selectedKey())
                        ?.orders
                        ?.sortedWith(StockOrderComparator())
                        ?.firstOrNull { it?.selected == true }

                bottomInfoCard = pageDataNew.bottomInfoCard?.get(selectedKey())

                // An unreadable or missing prefilled quantity becomes 0. A non-null quantityInfo
                // disables the CTA below.
                val quantityInfo = buildQuantityInfo(
                    quantity = parseIntOrDefault(
                        0,
                        pageDataNew.quantityField
                            ?.prefilledValue
                            ?.text
                    ),
                    quantityField = pageDataNew.quantityField
                )

                // The CTA is disabled only when allowCta is explicitly false (null does not count)
                // or the quantity check returned info.
                orderCta = pageDataNew.cta
                    ?.copy(disabled = bottomInfoCard?.allowCta == false || quantityInfo != null)

                // The selected order uses a price field when its type matches the limit or stop-loss field
                val isLimitSelected =
                    selectedOrder?.field_type == (pageDataNew.limitField?.get(selectedKey())?.type ?: "") ||
                        selectedOrder?.field_type == (pageDataNew.stopLossField?.get(selectedKey())?.type ?: "")

                // The stop-loss prefill is used when the order's field type matches the stop-loss
                // type; in every other case the limit prefill is used.
                val limitPrice =
                    if (selectedOrder?.field_type == pageDataNew.stopLossField?.get(selectedKey())?.type) {
                        pageDataNew.stopLossField?.get(selectedKey())?.prefilledValue?.text
                    } else {
                        pageDataNew.limitField?.get(selectedKey())?.prefilledValue?.text
                    }

                setLimitPrice(limitPrice.orEmpty())

                setQuantity(
                    pageDataNew.quantityField
                        ?.prefilledValue
                        ?.text
                        .orEmpty()
                )

                setStockDetailValues(pageDataNew.stockDetailValues())

                loadingState.value = "orderPage"

                // The broadcast lambda runs only for a non-blank name not already contained in the
                // view model's broadcastName.
                if (!broadcastName.contains(pageDataNew.broadcastName)) {
                    invokeIfNotBlank(pageDataNew.broadcastName, StockTextLambda(this))
                }

                isFirstLoad = false

                // For example, quantityText "5" and lotSize "25" give an orderValue of 125; an
                // unreadable lot size counts as 1. Order switching is offered only when there is
                // more than one order.
                orderPageState.value = StockOrderPageUiDataNew(
                    data = pageDataNew,
                    orderValue = parseIntOrDefault(0, quantityText) * lotSize.toIntOr(1),
                    cta = orderCta,
                    infoCard = bottomInfoCard,
                    selectedOrderType = selectedOrder,
                    orderValueInfo = pageDataNew.orderValueInfo?.get(selectedKey()),
                    isOrderSwitchingEnabled =
                        (pageDataNew.orderType?.get(selectedKey())?.orders?.size ?: 0) > 1,
                    showLimitField = isLimitSelected
                )
            }

            events.setValue(
                StockDetailPageViewEvents2(
                    isLoading = false,
                    edis_message = result.data.data?.edis_message
                )
            )

            // Runs after the final loading event, whether or not page setup finished.
            onPageLoaded()
        }
    }
}

/**
 * Without any page state yet, a fatal error with the localized static message is shown; once a
 * page exists, only a snackbar with the server message appears.
 */
private fun StockOrderActivityViewModelNew.showFallbackError(defaultMessage: String?) {
    when (orderPageState.value) {
        null -> {
            val staticMessage = appStrings().stringsHelper.getString(
                "stocks_fatal_navlink"
            )
            events.setValue(
                StockDetailPageViewEvents2(
                    fallbackError = staticMessage,
                    isFatalError = true
                )
            )
        }
        else -> {
            events.setValue(
                StockDetailPageViewEvents2(
                    isLoading = false,
                    showErrorSnackbar = defaultMessage
                )
            )
        }
    }
}
