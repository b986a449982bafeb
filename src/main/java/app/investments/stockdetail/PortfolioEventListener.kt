package app.investments.stockdetail

/**
 * Told by the stock widget use cases that the widget slot with the given code has new data.
 */
interface PortfolioEventListener {
    fun updateView(widgetType: Int)
}
