package com.raltanex.common.model.home

import androidx.annotation.Keep
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * The "targetData" block of a HomeChip: the two target lines shown under the chart.
 */
@Keep
data class TargetData(
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
)
