package offerwidgets

import app.config.WidgetConfig

// Widget configs the stock detail tab page accepts (StockDetailPageTabViewModel.isSupportedWidget);
// each is known by its type name only.

class OfferWidgetConfig : WidgetConfig() {
    override val type: String get() = "offer_widget"
    override val typeInt: Int get() = 5925
}
