package com.raltanex.common.model.graphModel

import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * The fields are var, so an instance can change after creation, and equals and hashCode follow the
 * current values.
 */
data class Items(
    @b_2("label1")
    var label1: IndTextData? = null,
    @b_2("label2")
    var label2: IndTextData? = null,
    @b_2("label3")
    var label3: IndTextData? = null,
)
