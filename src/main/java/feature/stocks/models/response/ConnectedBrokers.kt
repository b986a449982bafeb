package feature.stocks.models.response

import rg.b_2

/**
 * brokers defaults to null, so a missing list stays distinct from an empty one.
 */
data class ConnectedBrokers(

    @b_2("brokers") val brokers: List<BrokersItem2>? = null,
    @b_2("bgColor") val bgColor: BgColor? = null,
    @b_2("title") val title: String? = null,
    @b_2("textColor") val textColor: String? = null
)
