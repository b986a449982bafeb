package progresswidgets

import app.config.WidgetConfig

// Widget configs the stock detail tab page accepts (StockDetailPageTabViewModel.isSupportedWidget);
// each is known by its type name only.

class ProgressBarWidgetConfig : WidgetConfig() {
    override val type: String get() = "progress_bar_widget"
    override val typeInt: Int get() = 5926
}
