/*
 * Holds three text labels for one item, mapped from JSON by Gson.
 */
package com.raltanex.common.model.graphModel

import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * The properties are var, so labels can be reassigned after parsing.
 */
data class Items(
    @SerializedName("label1")
    var label1: IndTextData? = null,
    @SerializedName("label2")
    var label2: IndTextData? = null,
    @SerializedName("label3")
    var label3: IndTextData? = null,
)
