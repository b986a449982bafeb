package tagwidgets

import app.config.WidgetConfig

// Widget configs the stock detail tab page accepts (StockDetailPageTabViewModel.isSupportedWidget);
// each is known by its type name only.

class TagsWidgetConfig : WidgetConfig() {
    override val type: String get() = "tags_widget"
    override val typeInt: Int get() = 5929
}
