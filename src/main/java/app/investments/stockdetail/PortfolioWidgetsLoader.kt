/*
 * Reads all items from the use case's repository on its IO dispatcher, dropping null entries; a
 * null list yields an empty one.
 */
package app.investments.stockdetail

import kotlinx.coroutines.withContext
import app.config.WidgetConfig

class PortfolioWidgetsLoader(private val useCase: GetStockPortfolioWidgetsUseCase) {

    suspend fun execute(): List<WidgetConfig> {
        return withContext(useCase.ioDispatcher) {
            useCase.repository.getAllItems()?.mapNotNullTo(arrayListOf()){ it } ?: arrayListOf()
        }
    }
}
