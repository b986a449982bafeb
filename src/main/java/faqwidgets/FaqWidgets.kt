package faqwidgets

import app.config.WidgetConfig

// Widget configs the stock detail tab page accepts (StockDetailPageTabViewModel.isSupportedWidget);
// each is known by its type name only.

class FaqWidgetConfig : WidgetConfig() {
    override val type: String get() = "faq_widget"
    override val typeInt: Int get() = 5915
}
