package feature.stocks.ui.portfolio.domestic.stocks.detail

/**
 * The order screen opened from a strategy's position details (route STRATEGIES_POSITION_DETAILS).
 * Same screen as [StockOrderActivityNew]; a separate class so that the manifest can declare it
 * with the standard launch mode, letting it stack over an open order screen.
 */
class StockOrderActivityStandardLaunchMode : StockOrderActivityNew()
