/*
 * Graph payload read by Gson: four optional labels, returns ranges, plotted points and a duration.
 * SerializedName maps snake_case keys like graph_data to camelCase; absent keys stay null by
 * default.
 */
package com.raltanex.common.investments.sip.model

import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.ReturnsRangeData
import com.google.gson.annotations.SerializedName

data class SipGraphData(
    @SerializedName("label1")
    val label1: IndTextData? = null,

    @SerializedName("label2")
    val label2: IndTextData? = null,

    @SerializedName("label3")
    val label3: IndTextData? = null,

    @SerializedName("label4")
    val label4: IndTextData? = null,

    @SerializedName("returns_range")
    val returnsRange: List<ReturnsRangeData>? = null,

    @SerializedName("graph_data")
    val graphData: List<GraphItemData>? = null,

    @SerializedName("duration")
    val duration: String? = null
)
