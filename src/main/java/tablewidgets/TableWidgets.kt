package tablewidgets

import app.config.WidgetConfig

// Widget configs the stock detail tab page accepts (StockDetailPageTabViewModel.isSupportedWidget);
// each is known by its type name only.

class TableWidgetConfig : WidgetConfig() {
    override val type: String get() = "table_widget"
    override val typeInt: Int get() = 5928
}
