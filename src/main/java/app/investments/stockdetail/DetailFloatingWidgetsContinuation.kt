/*
 * Copies the repository's holding items into a new list, dropping null entries; a null holding
 * list yields an empty list.
 */
package app.investments.stockdetail

import app.config.WidgetConfig

class DetailFloatingWidgetsContinuation(private val useCase: GetStockDetailWidgetsUseCase) {

    fun execute(): ArrayList<WidgetConfig> {
        val refreshItems = arrayListOf<WidgetConfig>()
        useCase.repository.getHoldingItems()?.forEach {
            if (it != null) refreshItems.add(it)
        }
        return refreshItems
    }
}
