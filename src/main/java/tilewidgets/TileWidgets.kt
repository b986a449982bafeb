package tilewidgets

import app.config.WidgetConfig

// Widget configs the stock detail tab page accepts (StockDetailPageTabViewModel.isSupportedWidget);
// each is known by its type name only.

class TileCarouselWidgetConfig : WidgetConfig() {
    override val type: String get() = "tile_carousel_widget"
    override val typeInt: Int get() = 5930
}

class TileGridWidgetConfig : WidgetConfig() {
    override val type: String get() = "tile_grid_widget"
    override val typeInt: Int get() = 5931
}

class TileWidgetConfig : WidgetConfig() {
    override val type: String get() = "tile_widget"
    override val typeInt: Int get() = 5932
}
