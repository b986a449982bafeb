package app.marketdepth

import rg.b_2

/**
 * Both fields default to null, so either may be absent.
 */
data class MarketDepthData(@b_2("t") val trade: TradeData? = null,
                           @b_2("d") val depth: List<BuySellSocketData>? = null)
