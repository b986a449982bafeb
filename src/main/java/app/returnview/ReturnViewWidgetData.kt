package app.returnview

import app.action.FooterData
import rg.b_2

/**
 * A null isMarketOpen counts as closed, so no synced subtitle is applied.
 */
data class ReturnViewWidgetData(
    @b_2("options")
    val options: List<ReturnView>? = null,
    @b_2("footer")
    val footer: FooterData? = null,
    @b_2("isMarketOpen")
    val isMarketOpen: Boolean? = null,
)
