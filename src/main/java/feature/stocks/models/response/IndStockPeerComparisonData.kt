package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import feature.stocks.ui.usminiapp.model.InfoIconData
import rg.b_2

/**
 * All fields default to null, so a partial payload still builds; callers must handle each absence.
 */
data class IndStockPeerComparisonData(
    @b_2("title")
    val title: TextCommon? = null,
    @b_2("subtitle")
    val subtitle: TextCommon? = null,
    @b_2("info")
    val info: InfoIconData? = null,
    @b_2("parameters_list")
    val parameters: List<PeerComparisonItem>? = null
)
