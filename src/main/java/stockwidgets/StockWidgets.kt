/*
 * Declares the stock detail widget configs as WidgetConfig subclasses; each overrides only its
 * type string and integer type, both getters returning the same constant on every read.
 */
package stockwidgets

import app.config.WidgetConfig

// Widget configs the stock detail tab page accepts (StockDetailPageTabViewModel.isSupportedWidget);
// each is known by its type name only.

class StockEventsWidgetConfig : WidgetConfig() {
    /**
     * The string and the number of one class belong together; no two classes here share either
     * value.
     */
    override val type: String get() = "stock_events_widget"
    override val typeInt: Int get() = 5901
}

class StockFundamentalsWidgetConfig : WidgetConfig() {
    override val type: String get() = "stock_fundamentals_widget"
    override val typeInt: Int get() = 5902
}

class StockOverviewWidgetConfig : WidgetConfig() {
    override val type: String get() = "stock_overview_widget"
    override val typeInt: Int get() = 5903
}

class StockRangeWidgetConfig : WidgetConfig() {
    override val type: String get() = "stock_range_widget"
    override val typeInt: Int get() = 5904
}

class StockRatiosWidgetConfig : WidgetConfig() {
    override val type: String get() = "stock_ratios_widget"
    override val typeInt: Int get() = 5905
}

class StockReturnsWidgetConfig : WidgetConfig() {
    override val type: String get() = "stock_returns_widget"
    override val typeInt: Int get() = 5906
}
