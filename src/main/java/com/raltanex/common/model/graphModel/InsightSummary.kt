/*
 * Holds two insight summary blocks and a type string, each bound to a JSON key through Gson.
 */
package com.raltanex.common.model.graphModel

import com.google.gson.annotations.SerializedName

data class InsightSummary(
    @SerializedName("summary1")
    val summary1: InsightSummaryData? = null,
    @SerializedName("summary2")
    val summary2: InsightSummaryData? = null,
    @SerializedName("type")
    val type: String? = null
)
