package dividerwidgets

import app.config.WidgetConfig

// Widget configs the stock detail tab page accepts (StockDetailPageTabViewModel.isSupportedWidget);
// each is known by its type name only.

class DividerWidgetConfig : WidgetConfig() {
    override val type: String get() = "divider_widget"
    override val typeInt: Int get() = 5913
}
