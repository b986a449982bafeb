/*
 * Holds the optional start and end strings read from the JSON "start" and "end" keys.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class IndGradientData(
    @SerializedName(value = "start") val start: String? = null,
    @SerializedName(value = "end") val end: String? = null
)
