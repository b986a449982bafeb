/*
 * Reads all stocks from the use case's repository on its IO dispatcher, dropping null entries; a
 * null result yields an empty list.
 */
package app.investments.stockdetail

import kotlinx.coroutines.withContext
import app.config.WidgetConfig

class CachedPortfolioWidgetsLoader(private val useCase: GetStockPortfolioWidgetsUseCase) {

    suspend fun execute(): ArrayList<WidgetConfig> {
        return withContext(useCase.ioDispatcher) {
            useCase.repository.fetchAllStocks()?.mapNotNullTo(arrayListOf()){ it }  ?: arrayListOf()
        }
    }
}
