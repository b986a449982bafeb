package feature.stocks.models.response

import androidx.annotation.Keep
import rg.b_2

/**
 * Only title is checked by its config; heading, ribbon and subtitle are optional.
 */
@Keep
data class IndStocksBrokerConnectHeaderCardData(
    @b_2("heading")
    val heading: String? = null,
    @b_2("title")
    val title: String? = null,
    @b_2("ribbon")
    val ribbon: Ribbon? = null,
    @b_2("subtitle")
    val subtitle: String? = null
)
