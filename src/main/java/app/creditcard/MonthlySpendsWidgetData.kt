/*
 * Holds the collapsable monthly spends widget's titles, icon, graph, row list, current state
 * string and maximum visible count.
 */
package app.creditcard

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

data class MonthlySpendsWidgetData(
    @SerializedName("title1")
    val title1: IndTextData? = null,

    @SerializedName("title2")
    val title2: IndTextData? = null,

    @SerializedName("title3")
    val title3: IndTextData? = null,

    @SerializedName("current_state")
    val currentState: String? = null,

    @SerializedName("max_visible")
    val maxVisible: Int? = null,

    @SerializedName("icon")
    val icon: ImageUrl? = null,

    @SerializedName("list")
    var list: List<MonthlySpendsItem>? = null,

    @SerializedName("graph")
    val graph: Graph? = null
)
