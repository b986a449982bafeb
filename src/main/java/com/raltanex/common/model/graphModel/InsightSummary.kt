package com.raltanex.common.model.graphModel

import rg.b_2

/**
 * Each field defaults to null, so either summary or the type may be absent and readers must check
 * them before use.
 */
data class InsightSummary(
    @b_2("summary1")
    val summary1: InsightSummaryData? = null,
    @b_2("summary2")
    val summary2: InsightSummaryData? = null,
    @b_2("type")
    val type: String? = null
)
