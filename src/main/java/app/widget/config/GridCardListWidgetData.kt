package app.widget.config

import rg.b_2

/**
 * A null list and an empty list both make GridCardListConfig invalid.
 */
data class GridCardListWidgetData(
    @b_2("list")
    val cardWithTopIconAndFooterListWidgetConfig : List<CardWithTopIconAndFooterConfig>?
)
