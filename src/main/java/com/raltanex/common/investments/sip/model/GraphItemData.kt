package com.raltanex.common.investments.sip.model

import rg.b_2

/**
 * All three fields may be null, so any point may be incomplete.
 */
data class GraphItemData(
    @b_2("value1")
    val value1: Double? = null,

    @b_2("value2")
    val value2: Double? = null,

    @b_2("title")
    val title: String? = null
)
