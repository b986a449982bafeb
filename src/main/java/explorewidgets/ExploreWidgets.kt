package explorewidgets

import app.config.WidgetConfig

// Widget configs the stock detail tab page accepts (StockDetailPageTabViewModel.isSupportedWidget);
// each is known by its type name only.

class ExploreSectionWidget : WidgetConfig() {
    override val type: String get() = "explore_section_widget"
    override val typeInt: Int get() = 5914
}
