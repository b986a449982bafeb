package headerwidgets

import app.config.WidgetConfig

// Widget configs the stock detail tab page accepts (StockDetailPageTabViewModel.isSupportedWidget);
// each is known by its type name only.

class HeaderWidgetConfig : WidgetConfig() {
    override val type: String get() = "header_widget"
    override val typeInt: Int get() = 5916
}

class SubHeaderWidgetConfig : WidgetConfig() {
    override val type: String get() = "sub_header_widget"
    override val typeInt: Int get() = 5917
}
