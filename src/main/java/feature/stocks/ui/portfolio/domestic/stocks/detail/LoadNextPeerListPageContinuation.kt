/*
 * Loads another page for the widget named by listKey through the stock repository, using the view
 * model's current stock request and asset type, and writes the result back into the view model's
 * widget list. A loaded widget replaces the current widget of the same type, but two explore-list
 * configs are merged by the view model instead. After a success the page state drops its banner,
 * and an error posts an event carrying the error message.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailExploreListWidgetConfig
import com.raltanex.common.model.widget.WidgetDataResponse
import com.raltanex.core.rest.data.Result

class LoadNextPeerListPageContinuation(
    private val viewModel: StockDetailPageViewModel,
    private val listKey: String,
) {
    suspend fun invoke() {
        val res = viewModel.stocksRepository.getWidgetConfigForUrl(
            HashMap<String, Any>(),
            listKey,
            viewModel.stockRequest,
            viewModel.assetType,
        )

        when (res) {
            is Result.Success<WidgetDataResponse> -> {
                val data = res.data.data
                // When the response carries no data, the widget list is kept as it was.
                val updatedWidgets = data?.let { dataNonNull ->
                    val currentList = viewModel.widgetsLiveData.value.orEmpty()
                    // Replace the widget of the same type, merging explore lists page by page
                    currentList.map { existing ->
                        if (dataNonNull.type == existing.type) {
                            // Only when both sides are explore-list configs are they merged; any
                            // other pairing swaps in the loaded widget whole. For a list [A of
                            // type X, B of type Y] and a loaded widget of type Y, the result is
                            // [A, loaded or merged B]; with no type match the list comes back
                            // unchanged.
                            if (existing is MiniAppDetailExploreListWidgetConfig &&
                                dataNonNull is MiniAppDetailExploreListWidgetConfig
                            ) {
                                viewModel.mergeExploreListWidgets(
                                    base = existing,
                                    loaded = dataNonNull
                                )
                            } else dataNonNull
                        } else existing
                    }
                }
                if (updatedWidgets != null) viewModel.widgetsLiveData.value = updatedWidgets
                // The banner is removed even when the response carried no data.
                viewModel.pageState.value = viewModel.pageState.value?.copyWithoutBanner()
            }

            is Result.Error -> {
                viewModel.uiState.value = StockDetailPageViewEvents(false, showError = res.error.message)
            }
            else -> {}
        }
    }
}
