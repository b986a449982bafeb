/*
 * If the repository has an explore config, it builds that config's view list and publishes a new
 * view state with it. It then fetches the single widget by id, position and source.
 */
package app.investments.stockdetail

import com.raltanex.common.investments.model.MiniAppPortfolioExploreViewState
import kotlinx.coroutines.CoroutineScope

class FetchWidgetDataByIdCoroutine(
    private val viewModel: TelviZoPortfolioExploreViewModel,
    private val widgetId: Int,
    private val widgetPosition: Int?,
    private val source: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.getExploreWidgetConfig()?.let { config ->
            with(viewModel) { config.buildViewList() }
            viewModel.viewState.setValue(MiniAppPortfolioExploreViewState(data = config))
        }
        viewModel.fetchWidget(widgetId, widgetPosition, source)
    }
}
