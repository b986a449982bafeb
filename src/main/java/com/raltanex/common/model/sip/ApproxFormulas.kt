/*
 * Holds optional Gson-mapped strings for a min formula, a max formula, and a prefix and suffix.
 */
package com.raltanex.common.model.sip

import com.google.gson.annotations.SerializedName

data class ApproxFormulas(
    @SerializedName("min_formula")
    var minFormula: String? = null,
    @SerializedName("max_formula")
    var maxFormula: String? = null,
    @SerializedName("prefix")
    var prefix: String? = null,
    @SerializedName("suffix")
    var suffix: String? = null
)
