package cardwidgets

import app.config.WidgetConfig

// Widget configs the stock detail tab page accepts (StockDetailPageTabViewModel.isSupportedWidget);
// each is known by its type name only.

class ActionCardWidgetConfig : WidgetConfig() {
    override val type: String get() = "action_card_widget"
    override val typeInt: Int get() = 5910
}

class InfoCardWidgetConfig : WidgetConfig() {
    override val type: String get() = "info_card_widget"
    override val typeInt: Int get() = 5911
}
