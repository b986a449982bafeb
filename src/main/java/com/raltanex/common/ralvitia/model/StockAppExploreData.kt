/*
 * Models an explore payload read by Gson, holding a title, a zero state and the explore data.
 */
package com.raltanex.common.ralvitia.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ZeroState
import com.raltanex.common.indwidget.ralvitia.model.ExploreWidgetType

data class StockAppExploreData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("zero_state")
    val zeroState: ZeroState? = null,
    @SerializedName("data")
    val data: ExploreData? = null,
    var viewList: List<ExploreWidgetType>? = null
)
