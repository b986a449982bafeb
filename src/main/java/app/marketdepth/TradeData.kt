package app.marketdepth

import rg.b_2

/**
 * The percentage fields are Float rather than String, and all fields default to null.
 */
data class TradeData(
    @b_2("b")
    val buyText: String? = null,
    @b_2("s")
    val sellText: String? = null,
    @b_2("bp")
    val buyPercText: Float? = null,
    @b_2("sp")
    val sellPercText: Float? = null
)
