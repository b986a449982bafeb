package feature.stocks.ui.portfolio.domestic.stocks.detail

import app.miniapp.widgets.GraphWidgetListener

/** The stock page's graph and explore-list callbacks (StockDetailFragment.graphWidgetListener). */
typealias StockDetailCallbacks = GraphWidgetListener
