package feature.stocks.ui.portfolio.domestic.stocks.detail

/**
 * The domestic stocks dashboard (route STOCKS_PORTFOLIO_MINI_APP; deep links /stocks,
 * /investments/stocksanalysis, /future-and-option). It is the stock detail page opened with
 * asset_type "dashboard" or "fnoDashboard", which the callers append to the link; a separate
 * class so that the manifest can give the dashboard its own launch mode and task.
 */
class InStockDashboardActivity : StockDetailPageActivity()
