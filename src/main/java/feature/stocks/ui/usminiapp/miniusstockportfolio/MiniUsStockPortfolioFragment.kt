package feature.stocks.ui.usminiapp.miniusstockportfolio

/** The mini app's US stocks portfolio fragment, under the name the merged callbacks give it. */
typealias MiniUsStockPortfolioFragment = TelviZoPortfolioFragment
