package feature.stocks.models.response

import rg.b_2

/**
 * Every flag, count and card list is nullable, so callers supply their own defaults.
 */
data class Footer(
    @b_2("shouldToggle")
    val shouldToggle: Boolean? = null,
    @b_2("rows")
    val rows: Int? = null,
    @b_2("columns")
    val columns: Int? = null,
    @b_2("showByDefault")
    val showByDefault: Boolean? = null,
    @b_2("cards")
    val cards: List<BrokerConnectInfoCards>? = null
)
