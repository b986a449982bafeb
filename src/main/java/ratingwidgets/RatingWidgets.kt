package ratingwidgets

import app.config.WidgetConfig

// Widget configs the stock detail tab page accepts (StockDetailPageTabViewModel.isSupportedWidget);
// each is known by its type name only.

class RatingWidgetConfig : WidgetConfig() {
    override val type: String get() = "rating_widget"
    override val typeInt: Int get() = 5927
}
