package feature.stocks.models.response

import rg.b_2

/**
 * One timer entry; all three fields may be null.
 */
data class OrderForeignStocksNudgeTimerData(
    @b_2("timestamp")
    val timestamp: Long? = null,
    @b_2("text")
    val text: String? = null,
    @b_2("enableCta")
    val enableCta: Boolean? = null,
)
