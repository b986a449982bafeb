package chartwidgets

import app.config.WidgetConfig

// Widget configs the stock detail tab page accepts (StockDetailPageTabViewModel.isSupportedWidget);
// each is known by its type name only.

class LineChartWidgetConfig : WidgetConfig() {
    override val type: String get() = "line_chart_widget"
    override val typeInt: Int get() = 5912
}
