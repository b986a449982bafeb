/*
 * Configures a sub-chart with a minimum row count, a list of option items and a scroll flag, each
 * nullable and read by Gson.
 */
package com.raltanex.common.model.graphModel

import com.google.gson.annotations.SerializedName

data class SubChartOptions(

    @SerializedName("min_num_rows")
    val minNumRows: Int? = null,
    @SerializedName("list")
    val list: List<GraphOptionsItem>? = null,
    @SerializedName("scrollable")
    val scrollable: Boolean? = null
)
