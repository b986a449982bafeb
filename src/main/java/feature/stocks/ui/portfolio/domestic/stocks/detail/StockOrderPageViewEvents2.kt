package feature.stocks.ui.portfolio.domestic.stocks.detail

/** The order page's one-off events under the name the order sheets' handlers use. */
typealias StockOrderPageViewEvents2 = StockOrderPageViewEvents
