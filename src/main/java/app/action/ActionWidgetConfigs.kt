package app.action

import app.config.WidgetConfig

// Widget configs the stock detail tab page accepts (StockDetailPageTabViewModel.isSupportedWidget);
// each is known by its type name only.

class ActionButtonWidgetConfig : WidgetConfig() {
    override val type: String get() = "action_button_widget"
    override val typeInt: Int get() = 5934
}

class ActionListWidgetConfig : WidgetConfig() {
    override val type: String get() = "action_list_widget"
    override val typeInt: Int get() = 5935
}
