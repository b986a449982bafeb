package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.Cta
import feature.stocks.ui.usminiapp.model.InfoIconData
import rg.b_2

/**
 * Every field defaults to null, so an empty instance is valid and readers must handle each one
 * being absent.
 */
data class IndBarGraphWidgetData(
    @b_2("title") val title: TextCommon? = null,
    @b_2("subtitle") val subtitle: TextCommon? = null,
    @b_2("info") val info: InfoIconData? = null,
    @b_2("options") val options: GraphOptions? = null,
    @b_2("share") val share: Cta? = null,

    )
