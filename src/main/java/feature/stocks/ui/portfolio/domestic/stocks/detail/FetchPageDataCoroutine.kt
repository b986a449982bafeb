/*
 * Loads the order page for the stock order view model and turns the result into live data updates.
 * It first posts a loading event, then calls either the order-activity or the convert-to-delivery
 * repository method, chosen by pendingParams. On success it stores the page data in view model
 * fields and posts order info, the tab and the page state. On error it tries server-sent
 * navigation first, then a dismiss dialog, then a fallback error, in that order. postFallbackError
 * picks between a full failure view and an inline error, based on whether any page state has been
 * posted yet.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import extensions.ifNotNullOrEmpty
import extensions.toRoundedInt
import app.ui.orDefault
import navigation.MutualFundsPageD
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderPageState
import app.ui.parseIntOrDefault

/**
 * Fetch the initial page data
 */
private suspend fun StockOrderActivityViewModel.fetchPageDataCoroutine() {
    uiState.postValue(StockOrderPageViewEvents(isLoading = true))

    val pageDataResponse = if (pendingParams != "convertToDelivery") {
        repository.fetchOrderActivity(requestParams)
    } else {
        repository.convertToDelivery(requestParams)
    }

    when(pageDataResponse) {
        is Result.Error -> {
            val errorMessage = pageDataResponse.error.message
            // Errors with code 423 skip all handling in this branch and post no event.
            if (pageDataResponse.error.code != 423) {
                // The raw error body is parsed as a StockCommonError to look for server-provided
                // navigation or a dialog; a null result or null data falls through to the plain
                // message.
                val stockErrorResponse =
                    BaseApplication.jsonParser().fromJson(
                        StockDetailPageViewModel.StockCommonError::class.java,
                        pageDataResponse.error.rawMessage
                    )

                stockErrorResponse?.data?.let { errorData ->
                    var shouldExit = false
                    // A nav CTA takes priority: it navigates, finishing the calling screen only
                    // when finishCallingScreen is true, and the dialog and fallback are then
                    // skipped.
                    errorData.navCta?.let { errorNavCta ->
                        shouldExit = true
                        navigate(MutualFundsPageD.create(errorNavCta, finishScreen = errorData.finishCallingScreen == true))
                    }
                    if (!shouldExit) {
                        errorData.dialog?.let { dismissDialog ->
                            shouldExit = true
                            uiState.postValue(StockOrderPageViewEvents(showDismissDialog = dismissDialog))
                        }
                    }
                    if (!shouldExit) {
                        postFallbackError(errorMessage)
                    }
                } ?: run {
                    postFallbackError(errorMessage)
                }
            }
        }
        is Result.Success -> {
            pageDataResponse.data.data?.let { pageData ->
                pageData.initEvent?.onValidTrackingEvents { trackEvent(it) }
                this.pageData = pageData
                orderInfoLive.postValue(pageData.orderInfo)
                selectProductType(this.pageData?.productTypes?.selected)
                infoCard = pageData.bottomInfoCard?.get(filterKeyUpper)
                val selectedOrderTracking = buildTrackingParams(
                    parseIntOrDefault(0, pageData.quantityField?.prefilledValue?.text),
                    pageData.quantityField
                )
                selectedCta = pageData.cta?.copy(allowCta = infoCard?.allowCta == false || selectedOrderTracking != null)
                selectedOrder = pageData.orderType?.orders?.find { it?.selected == true }
                // The limit text shows when the selected order's field type equals the limit field
                // type; a missing limit field compares against an empty string.
                val showLimitText = selectedOrder?.field_type == pageData.limitField?.type.orEmpty()
                limitText = pageData.limitField?.prefilledValue?.text.orEmpty()
                quantityText = pageData.quantityField?.prefilledValue?.text.orEmpty()
                price = pageData.stockDetail?.price?.value.orDefault(0.0)
                tabList.postValue("orderPage")
                // The broadcast is sent only when its name is absent from expandedKeys and is not
                // null or empty.
                if (pageData.broadcastName !in expandedKeys) {
                    pageData.broadcastName.ifNotNullOrEmpty { sendLocalBroadcast(it) }
                }
                isRefreshing = false
                val ordersTotal = pageData.orderType?.orders?.size ?: 0
                val limitVal = parseIntOrDefault(0, quantityText)
                // Quantity text that does not parse uses the default 0 passed here, so finalPrice
                // becomes 0.
                val finalPrice = price.toRoundedInt(1) * limitVal
                pageStateLive.postValue(StockOrderPageState(pageData, finalPrice, selectedCta, infoCard, selectedOrder, ordersTotal > 1, showLimitText, true))
            }
            // Loading is cleared even when the response carries no data, and any edis_message is
            // forwarded with it.
            uiState.postValue(StockOrderPageViewEvents(isLoading = false, edisMessage = pageDataResponse.data.data?.edis_message))
        }
        else -> uiState.postValue(StockOrderPageViewEvents(isLoading = false, showError = "Something went wrong. Please try again later."))
    }
}

private fun StockOrderActivityViewModel.postFallbackError(errorMessage: String?) {
    // A null page state means nothing has been rendered yet, so a full failure view with the
    // stored nav link is shown; otherwise the message appears over the existing content.
    if (pageStateLive.value == null) {
        val navLink = app.prefs.getString("stocks_fatal_navlink")
        uiState.postValue(StockOrderPageViewEvents(showFailureView = true, navigate = navLink))
    } else {
        uiState.postValue(StockOrderPageViewEvents(isLoading = false, showError = errorMessage))
    }
}
