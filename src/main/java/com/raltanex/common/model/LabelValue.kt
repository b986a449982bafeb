/*
 * Pairs two nullable IndTextData values, filled from the JSON keys title1 and title2 into label
 * and value.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class LabelValue(
    @SerializedName("title1")
    val label: IndTextData? = null,
    @SerializedName("title2")
    val value: IndTextData? = null
)
