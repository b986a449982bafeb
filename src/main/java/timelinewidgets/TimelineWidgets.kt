package timelinewidgets

import app.config.WidgetConfig

// Widget configs the stock detail tab page accepts (StockDetailPageTabViewModel.isSupportedWidget);
// each is known by its type name only.

class TimelineWidgetConfig : WidgetConfig() {
    override val type: String get() = "timeline_widget"
    override val typeInt: Int get() = 5933
}
