package com.raltanex.common.investments.sip.model

import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.ReturnsRangeData
import rg.b_2

/**
 * Every field defaults to null; returnsRange and graphData can be null rather than empty, so check
 * them before iterating.
 */
data class SipGraphData(
    @b_2("label1")
    val label1: IndTextData? = null,

    @b_2("label2")
    val label2: IndTextData? = null,

    @b_2("label3")
    val label3: IndTextData? = null,

    @b_2("label4")
    val label4: IndTextData? = null,

    @b_2("returns_range")
    val returnsRange: List<ReturnsRangeData>? = null,

    @b_2("graph_data")
    val graphData: List<GraphItemData>? = null,

    @b_2("duration")
    val duration: String? = null
)
