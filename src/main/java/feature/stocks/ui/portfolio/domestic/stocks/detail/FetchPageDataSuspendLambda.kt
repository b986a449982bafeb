/*
 * Loads one page of stock-detail tab data and publishes the outcome through the view model's
 * LiveData. Extra params are merged into the page URL, a loading event is posted, and the
 * repository is called with the event handler and last tab id. On success the page data is stored,
 * its broadcasts handled and the built widget list posted. On failure a parsed error body picks
 * between running a navigation CTA, showing a dialog or showing a message. isLoadingMore is raised
 * before the call and cleared in every result branch.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import app.action.CtaAction
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

suspend fun CoroutineScope.fetchPageDataSuspendLambda(
    params: HashMap<String, Any?>?,
    stockDetailPageTabViewModel: StockDetailPageTabViewModel
) {
    // Extra params replace any query parameter of the same name in the page URL
    val newUrl = try {
        // A null params skips the rebuild, and an unparseable pageUrl makes toHttpUrlOrNull return
        // null, so both fall back to the raw pageUrl; e.g. query tab=1 with params {tab=2, page=3}
        // becomes tab=2&page=3.
        params?.let {
            val pageUrl = stockDetailPageTabViewModel.pageUrl.toHttpUrlOrNull()
            pageUrl?.newBuilder()?.apply {
                params.forEach {
                    // A null value is written as the text "null", since it goes through toString.
                    if (pageUrl.queryParameter(it.key) == null) addQueryParameter(it.key, it.value.toString())
                    else { removeAllQueryParameters(it.key); addQueryParameter(it.key, it.value.toString()) }
                }
            }?.build()?.toString()
        } ?: stockDetailPageTabViewModel.pageUrl
    } catch (e : Exception){
        // Any failure while building the URL also falls back to the unmodified pageUrl.
        stockDetailPageTabViewModel.pageUrl
    }
    stockDetailPageTabViewModel.uiEvents.postValue(
        StockDetailPageViewEvents(
            isLoading = true
        )
    )
    stockDetailPageTabViewModel.isLoadingMore = true
    when (val category = stockDetailPageTabViewModel.stocksRepository.fetchStockDetailPageTabData(
        stockDetailPageTabViewModel.eventHandler,
        newUrl,
        stockDetailPageTabViewModel.lastTabId
    )) {
        is Result.Success -> {
            // pageData must be set first because the next call reads its broadCasts.
            stockDetailPageTabViewModel.pageData = category.data.data
            stockDetailPageTabViewModel.handleBroadcastData(
                stockDetailPageTabViewModel.pageData?.broadCasts
            )
            stockDetailPageTabViewModel.uiEvents.postValue(
                StockDetailPageViewEvents(
                    isLoading = false
                )
            )
            // When buildWidgetPage returns null no widget list is posted, but the loading flag is
            // still cleared.
            stockDetailPageTabViewModel.buildWidgetPage(
                responseDto = category.data.data
            )?.let {
                stockDetailPageTabViewModel.widgetListState.postValue(it)
            }
            stockDetailPageTabViewModel.isLoadingMore = false
        }

        is Result.SuccessWithNoContent -> {
            stockDetailPageTabViewModel.uiEvents.postValue(
                StockDetailPageViewEvents(
                    isLoading = false,
                    showError = "Something went wrong. Please try again later."
                )
            )
            stockDetailPageTabViewModel.isLoadingMore = false
        }

        is Result.Error -> {
            // Code 423 only clears the loading flag and returns, posting no event of its own.
            if (category.error.code == 423) {
                stockDetailPageTabViewModel.isLoadingMore = false
                return
            }
            // The raw error body is parsed as a common error; a null result or null data makes
            // every check below fail and ends in the plain message branch.
            val commonErrorData =
                BaseApplication.jsonParser.fromJson(
                    StockDetailPageViewModel.StockCommonError::class.java,
                    category.error.rawMessage
                )
            // Checked in order: a navigation CTA wins over a dialog, which wins over the error
            // message.
            with(commonErrorData?.data) {
                if (null != this?.navCta) {
                    // The CTA is built and handled on the main dispatcher, while the other
                    // branches post events through postValue.
                    withContext(Dispatchers.Main) {
                        val cta = CtaAction.CtaActionFactory.create(
                            ctaModel = navCta,
                            finishCurrentScreen = finishCallingScreen == true
                        )
                        stockDetailPageTabViewModel.handleEvent(cta)
                    }
                } else if (null != this?.dialog) {
                    stockDetailPageTabViewModel.uiEvents.postValue(
                        StockDetailPageViewEvents(
                            showDismissDialog = this.dialog
                        )
                    )
                } else {
                    stockDetailPageTabViewModel.uiEvents.postValue(
                        StockDetailPageViewEvents(
                            isLoading = false,
                            showError = category.error.message
                        )
                    )
                }
            }
            stockDetailPageTabViewModel.isLoadingMore = false
        }

        else -> stockDetailPageTabViewModel.isLoadingMore = false
    }
}
