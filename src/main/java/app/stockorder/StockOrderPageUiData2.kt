package app.stockorder

/** The order page's ui state under the name its price and cta binders use. */
typealias StockOrderPageUiData2 = StockOrderPageUiDataNew

/** The same state under the name the header binder (StockDetailBinder2) uses. */
typealias StockOrderPageState = StockOrderPageUiDataNew
