package com.raltanex.common.model.sip

import rg.b_2

/**
 * All four fields default to null, so any may be absent.
 */
data class ApproxFormulas(
    @b_2("min_formula")
    var minFormula: String? = null,
    @b_2("max_formula")
    var maxFormula: String? = null,
    @b_2("prefix")
    var prefix: String? = null,
    @b_2("suffix")
    var suffix: String? = null
)
