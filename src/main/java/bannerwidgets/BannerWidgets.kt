package bannerwidgets

import app.config.WidgetConfig

// Widget configs the stock detail tab page accepts (StockDetailPageTabViewModel.isSupportedWidget);
// each is known by its type name only.

class ImageBannerWidgetConfig : WidgetConfig() {
    override val type: String get() = "image_banner_widget"
    override val typeInt: Int get() = 5907
}

class NudgeBannerWidgetConfig : WidgetConfig() {
    override val type: String get() = "nudge_banner_widget"
    override val typeInt: Int get() = 5908
}
