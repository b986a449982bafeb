package app.stockorder

/** The order page's ui state under the name its price and cta binders use. */
typealias StockOrderPageUiData2 = StockOrderPageUiDataNew
