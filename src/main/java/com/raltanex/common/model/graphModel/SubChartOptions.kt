package com.raltanex.common.model.graphModel

import rg.b_2

/**
 * Here null differs from false for scrollable, and minNumRows or list may be absent, so readers
 * choose the fallback.
 */
data class SubChartOptions(

    @b_2("min_num_rows")
    val minNumRows: Int? = null,
    @b_2("list")
    val list: List<GraphOptionsItem>? = null,
    @b_2("scrollable")
    val scrollable: Boolean? = null
)
