/*
 * Refetches one widget's config by id and, on success, replaces the entry in the page's widget
 * list whose id and type both match, then removes the banner from the page state. An error result,
 * or a success with no content, instead posts a non-loading view event that carries an error
 * message.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import androidx.lifecycle.MutableLiveData
import com.raltanex.core.rest.data.Result

internal suspend fun StockDetailPageViewModel.fetchIndividualWidget(widgetId: String) {
    when (val response = stocksRepository.getWidgetConfigForUrl(hashMapOf<String, Any>(), widgetId, stockRequest, assetType)) {
        is Result.Success -> {
            // A success whose payload is null changes nothing: the list, the banner and the UI
            // state all stay as they were.
            val refreshWidget = response.data.data ?: return

            (widgetsLiveData as MutableLiveData<List<*>>).value = widgetsLiveData.value?.map { config ->
                if (config.id == refreshWidget.id && config.type == refreshWidget.type) {
                    refreshWidget
                } else {
                    config
                }
            }.orEmpty()

            pageState.value = pageState.value?.copyWithoutBanner()
        }

        is Result.Error -> {
            uiState.value = StockDetailPageViewEvents(
                isLoading = false,
                showError = response.error.message
            )
        }

        is Result.SuccessWithNoContent -> {
            uiState.value = StockDetailPageViewEvents(
                isLoading = false,
                showError = "Something went wrong. Please try again later."
            )
        }
    }
}
