package listwidgets

import app.config.WidgetConfig

// Widget configs the stock detail tab page accepts (StockDetailPageTabViewModel.isSupportedWidget);
// each is known by its type name only.

class KeyValueListWidgetConfig : WidgetConfig() {
    override val type: String get() = "key_value_list_widget"
    override val typeInt: Int get() = 5918
}

class ListItemWidgetConfig : WidgetConfig() {
    override val type: String get() = "list_item_widget"
    override val typeInt: Int get() = 5919
}

class TitledListWidgetConfig : WidgetConfig() {
    override val type: String get() = "titled_list_widget"
    override val typeInt: Int get() = 5920
}
