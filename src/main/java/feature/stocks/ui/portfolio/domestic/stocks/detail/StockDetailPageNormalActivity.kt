package feature.stocks.ui.portfolio.domestic.stocks.detail

/**
 * The stock detail page opened from inside the stocks mini app (deep link
 * /investments/stock-details/ with the fromStockMiniApp extra). Same screen as
 * [StockDetailPageActivity]; a separate class so that the manifest can declare it with the
 * standard launch mode, stacking over the dashboard instead of replacing it.
 */
class StockDetailPageNormalActivity : StockDetailPageActivity()
