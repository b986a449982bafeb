package home.widget

/**
 * Wraps the card under a data key; null data makes the config invalid.
 */
data class PortfolioWidgetResponse(
    @rg.b_2("data")
    val data: PortfolioCardResponse? = null
)
