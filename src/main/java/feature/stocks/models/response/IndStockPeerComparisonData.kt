/*
 * Gson-mapped body of the peer comparison widget: optional title, subtitle and info icon plus
 * parameter rows from "parameters_list", each null when its key is absent.
 */
package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import feature.stocks.ui.usminiapp.model.InfoIconData
import com.google.gson.annotations.SerializedName

data class IndStockPeerComparisonData(
    @SerializedName("title")
    val title: TextCommon? = null,
    @SerializedName("subtitle")
    val subtitle: TextCommon? = null,
    @SerializedName("info")
    val info: InfoIconData? = null,
    @SerializedName("parameters_list")
    val parameters: List<PeerComparisonItem>? = null
)
