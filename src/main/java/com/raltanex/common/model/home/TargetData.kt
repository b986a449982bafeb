package com.raltanex.common.model.home

import androidx.annotation.Keep
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * The "targetData" block of a HomeChip: the two target lines shown under the chart.
 */
@Keep
data class TargetData(
    @b_2("title1")
    val title1: IndTextData? = null,
    @b_2("title2")
    val title2: IndTextData? = null,
)
