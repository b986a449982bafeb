/*
 * Reads the primary stock widget config from the repository and returns it at once. If its
 * loadable type is dynamic or lazy, it also starts a background load of that config's widget data.
 * Any earlier fetch is cancelled first. A new scope on the use case's IO dispatcher is then stored
 * in fetchJob, and that scope runs the load.
 */
package app.investments.stockdetail

import app.config.LoadableType
import app.config.MiniAppWidgetConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FetchDynamicWidgetsIfAnyCoroutine(
    private val useCase: GetStockPortfolioWidgetsUseCase,
    private val widgetId: Int?,
    private val forceRefresh: Boolean,
) : suspend (CoroutineScope) -> MiniAppWidgetConfig? {

    override suspend operator fun invoke(scope: CoroutineScope): MiniAppWidgetConfig? {
        useCase.cancelFetch()

        useCase.fetchJob = kotlinx.coroutines.CoroutineScope(useCase.ioDispatcher)

        var widgetConfig = useCase.repository.getPrimaryStock()

        // The loadable type is matched without regard to case. A null config or any other type
        // returns without starting a load.
        widgetConfig?.let { mainConfig ->
            if (
                LoadableType.DYNAMIC.value.equals(mainConfig.loadableType, ignoreCase = true) ||
                LoadableType.LAZY.value.equals(mainConfig.loadableType, ignoreCase = true)
            ) {
                useCase.fetchJob?.launch(
                    block = LoadDynamicWidgetsCoroutine(
                        useCase = useCase,
                        config = mainConfig,
                        widgetId = widgetId,
                        forceRefresh = forceRefresh,
                    )
                )
            }
        }

        return widgetConfig
    }

    class LoadDynamicWidgetsCoroutine(
        private val useCase: GetStockPortfolioWidgetsUseCase,
        private val config: MiniAppWidgetConfig,
        private val widgetId: Int?,
        private val forceRefresh: Boolean,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend operator fun invoke(scope: CoroutineScope) {
            // Asks for the data at the fixed position 6 with no limit, using the widget id as the
            // page and passing forceRefresh through.
            useCase.fetchStockPortfolioWidgetData(
                position = 6,
                config = config,
                page = widgetId,
                limit = null,
                forceRefresh = forceRefresh,
            )
        }
    }
}
