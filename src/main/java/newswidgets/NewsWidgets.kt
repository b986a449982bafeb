package newswidgets

import app.config.WidgetConfig

// Widget configs the stock detail tab page accepts (StockDetailPageTabViewModel.isSupportedWidget);
// each is known by its type name only.

class NewsArticleWidgetConfig : WidgetConfig() {
    override val type: String get() = "news_article_widget"
    override val typeInt: Int get() = 5921
}

class NewsHeaderWidgetConfig : WidgetConfig() {
    override val type: String get() = "news_header_widget"
    override val typeInt: Int get() = 5922
}

class NewsListWidgetConfig : WidgetConfig() {
    override val type: String get() = "news_list_widget"
    override val typeInt: Int get() = 5923
}

class NewsWidgetConfig : WidgetConfig() {
    override val type: String get() = "news_widget"
    override val typeInt: Int get() = 5924
}
