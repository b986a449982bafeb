/*
 * Reads the repository's watchlist items and returns, in a new list, whatever the update queue's
 * copyConfig gives back for each item that is static, passes its own validity check and is one of
 * four detail widget config types.
 */
package app.investments.stockdetail

import app.config.LoadableType
import app.config.MiniAppWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailExploreListWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailGraphWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailPortfolioWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailUserPortfolioWidgetConfig

/**
 * Collects copies of the repository's static, valid detail widgets
 * (portfolio, user portfolio, graph and explore list). Null items are skipped.
 */
class DetailViewWidgetsListFilter(
    private val useCase: GetStockDetailWidgetsUseCase
) {
    fun filter(): ArrayList<MiniAppWidgetConfig> {
        val configs = ArrayList<MiniAppWidgetConfig>()
        for (config in useCase.repository.getWatchlistItems().orEmpty()) {
            // A null item fails here because equals with a null loadableType is false, so the `!=
            // false` test below only ever sees non-null configs.
            if (LoadableType.STATIC.value.equals(config?.loadableType, ignoreCase = true)
                && config?.isValidConfig() != false
                && (config is MiniAppDetailPortfolioWidgetConfig
                        || config is MiniAppDetailUserPortfolioWidgetConfig
                        || config is MiniAppDetailGraphWidgetConfig
                        || config is MiniAppDetailExploreListWidgetConfig)
            ) {
                // If copyConfig returns null, continue skips the item instead of adding null.
                configs.add(useCase.widgetUpdateQueue.copyConfig(config) ?: continue)
            }
        }
        return configs
    }
}
