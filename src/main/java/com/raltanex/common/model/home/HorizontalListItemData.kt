/*
 * Gson model pairing optional insight summary data with optional nudge card data; both fields are
 * mutable and default to null.
 */
package com.raltanex.common.model.home

import com.raltanex.common.model.graphModel.InsightSummaryData
import com.google.gson.annotations.SerializedName

data class HorizontalListItemData(
    @SerializedName("data")
    var data: InsightSummaryData? = null,
    @SerializedName("nudge_data")
    var nudgeData: NudgeCardData? = null
)
