/*
 * Gson-mapped widget properties: one card, a list of valuation-type graph options, and a list of
 * cards, each defaulting to null.
 */
package app.model.children

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.graphModel.GraphOptionsItem

data class FundPerformanceWidget(
    @SerializedName("card_data")
    val cardData: FundPerformanceData? = null,
    @SerializedName("valuation_types")
    val list: List<GraphOptionsItem>? = null,
    @SerializedName("card_data_list")
    val cardListData: List<FundPerformanceData>? = null,
)
